/*
 * Shows booking options in a RecyclerView, one row per InventoryCopy, with selected options
 * highlighted and each option's price shown in the adapter's currency. Callers assign items,
 * currency and listener straight to the public fields, and these are read only when a row is bound
 * or tapped; nothing here tells RecyclerView that they changed. A tap on a row goes to the
 * listener along with the row's current adapter position.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.detail.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Price;

import app.ui.base.ItemClickListener;
import cyvalor.detail.adapter.InventoryCopy;

import java.util.List;

public class CyvaLorOptionsRecyclerViewAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public Context context;
  public ItemClickListener listener;
  /**
   * Matched with equals against each price's currency during bind; if it is null, no price matches
   * and every price text stays empty.
   */
  public String currency;
  public List<InventoryCopy> items;

  public CyvaLorOptionsRecyclerViewAdapter(Context context) {
    CyvaLorOptionsRecyclerViewAdapter.class.getSimpleName();
    listener = null;
    this.context = context;
  }

  @Override public int getItemCount() {
    // A null list counts as empty, so no rows are shown until items is set.
    return (items == null) ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
    ViewHolder myHolder = (ViewHolder) holder;
    if (items != null) {
      myHolder.bind(items.get(position));
    }
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_recyclerview_vip_lounge_options, parent, false);
    // Inflating with attachToRoot false lets RecyclerView add the row to its parent itself.
    return new ViewHolder(view);
  }

  /**
   * The holder is an inner, non-static class so that bind and onClick can read the adapter's
   * context, currency and listener.
   */
  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.booking_type) public TextView bookingType;
    @BindView(R.id.price) public TextView price;
    @BindView(R.id.row1) public RelativeLayout row1;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The whole row is the click target, and taps go to onClick below.
      itemView.setOnClickListener(this);
    }

    public void bind(InventoryCopy inventory) {
      Log.i("dorian -->", "inicio: " + inventory.selected);
      // The background is set in both branches, so a recycled row never keeps the highlight of the
      // option it showed before.
      if (inventory.selected) {
        Log.i("dorian -->", "onClick: true");
        row1.setBackgroundColor(ContextCompat.getColor(context, R.color.select_item_in_detail));
      } else {
        Log.i("dorian -->", "onClick: false");

        row1.setBackgroundColor(
            ContextCompat.getColor(context, R.color.activities_categories_bg));
      }
      Log.i("dorian -->", "final: " + inventory.selected);

      // bookingType and its description are read without a null check, so each InventoryCopy needs
      // a bookingType.
      bookingType.setText(inventory.bookingType.description);

      // Shows the first price in the adapter's currency, unformatted. If no price matches, the
      // price text stays empty.
      price.setText("");
      for (Price p : inventory.prices) {
        if (p.currency.equals(currency)) {
          price.setText(p.value + " " + p.currency);
          break;
        }
      }
    }

    @Override public void onClick(View view) {
      if (listener != null) {
        // The position is taken from the holder at click time, so it is the row's current place in
        // the adapter, not the place it had when it was bound.
        listener.onItemClick(view, getAdapterPosition());
      }
    }
  }

}
