/*
 * Shows one car program as a list row: its name, price with currency, formatted list of
 * inclusions, and a background color that marks the selected program. Tapping the row passes its
 * adapter position to the OnProgramClickListener. The details button gets a
 * CarProgramIncludesClickListener built from this holder, the shown name and the program.
 */
package com.belbeto.tracker.ui.cyrovia.cars.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.CarProgram;

import app.cyrovia.cars.rental.adapter.CarProgramIncludesClickListener;
import app.cyrovia.cars.rental.adapter.CarProgramsAdapter;

import java.util.Locale;

public class CarProgramsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  @BindView(R.id.car_program_name)
  public TextView name;
  @BindView(R.id.car_program_description)
  public TextView description;
  @BindView(R.id.car_program_price)
  public TextView price;
  @BindView(R.id.view_car_program_details_button)
  public TextView detailsButton;
  @BindView(R.id.car_detail)
  public LinearLayout carDetail;

  public Context context;
  /**
   * May be null; in that case row taps are ignored.
   */
  public final CarProgramsAdapter.OnProgramClickListener listener;

  public CarProgramsViewHolder(View itemView, CarProgramsAdapter.OnProgramClickListener listener, Context context) {
    super(itemView);
    this.listener = listener;
    this.context = context;
    ButterKnife.bind(this, itemView);

    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being removed
      // or laid out; the value is passed on as returned.
      int index = getAdapterPosition();
      listener.selectProgram(index);
    }
  }

  public void bindProgram(CarProgram program) {

    // The local name shadows the TextView field, so the field is reached through this.name. A null
    // or empty name falls back to the program string plus the one-based position, so the row at
    // position 2 shows that text followed by 3.
    String name = TextUtils.isEmpty(program.name) ?
        String.format(Locale.getDefault(), "%s %d", itemView.getResources().getString(R.string.program),
            getAdapterPosition() + 1) : program.name;
    this.name.setText(name);

    // Price and currency are joined by one space; a null field shows as the text null.
    price.setText(String.format("%s %s", program.price, program.currency));

    String includesList = program.getProgramIncludesAsFormattedString();
    description.setText(includesList);

    // Both branches set a color because holders are recycled, and a row would otherwise keep the
    // color of the program it showed before.
    if (program.selected) {
      carDetail.setBackgroundColor(ContextCompat.getColor(context, R.color.checkout_light_blue));
    } else {
      carDetail.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_layout));
    }

    final String programName = name;
    final CarProgram carProgram = program;

    // The listener is replaced on each bind so that a recycled holder always refers to the program
    // it is now showing.
    this.detailsButton.setOnClickListener(new CarProgramIncludesClickListener(this, programName, carProgram));
  }

}
