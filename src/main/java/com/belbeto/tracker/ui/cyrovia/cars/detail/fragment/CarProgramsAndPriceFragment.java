/*
 * Shows the car's rental programs in a vertical list and reacts when one is picked. onCreateView
 * builds a CarProgramsAdapter from callback.getPrograms(), registers this fragment as its listener
 * and selects index 0. selectProgram forwards the index to callback.setPickupHour and refreshes
 * the whole list. showProgramDetailsDialog opens a SimpleListDialog listing one program's
 * inclusions.
 */
package com.belbeto.tracker.ui.cyrovia.cars.detail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.CarProgramInclusion;

import app.cyrovia.cars.rental.CarRulesView;
import app.cyrovia.cars.rental.adapter.CarProgramsAdapter;
import app.cyrovia.cars.rental.adapter.InclusionsAdapter;
import app.tracker.dialog.SimpleListDialog;

import java.util.List;

public class CarProgramsAndPriceFragment extends Fragment implements CarProgramsAdapter.OnProgramClickListener {

  public CarProgramsAdapter adapter;
  /**
   * Must be assigned by the host before onCreateView runs, because it is called there directly to
   * fetch the programs.
   */
  public CarRulesView callback;

  @BindView(R.id.car_programs_recycler_view)
  public RecyclerView carProgramsRecyclerView;
  @BindView(R.id.car_price_per_day)
  public TextView carPricePerDayTextView;
  @BindView(R.id.car_price_n_days)
  public TextView carPriceNDaysTitleTextView;
  @BindView(R.id.car_price_n_days_content)
  public TextView carPriceNDaysContentTextView;
  @BindView(R.id.taxes_content)
  public TextView taxesContentTextView;
  @BindView(R.id.total_price)
  public TextView totalPriceTextView;
  @BindView(R.id.mandatory_fees_price)
  public TextView mandatoryFeesPriceTextView;
  @BindView(R.id.mandatory_fees_container)
  public LinearLayout mandatoryFeesContainer;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.fragment_car_rental_details_programs, container, false);
    ButterKnife.bind(this, layout);

    adapter = new CarProgramsAdapter(callback.getPrograms(), getContext());
    // The listener is set before the adapter is attached, so no row can be tapped without a
    // receiver.
    adapter.listener = this;
    carProgramsRecyclerView.setAdapter(adapter);

    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
    // Lets the list measure itself to the height of its items.
    layoutManager.setAutoMeasureEnabled(true);
    carProgramsRecyclerView.setLayoutManager(layoutManager);

    // Select first program
    selectProgram(0);

    return layout;
  }

  public void selectProgram(int index) {
    callback.setPickupHour(index);
    // Rebinds every visible row so each one redraws from its program's current state, including
    // the selected background.
    adapter.notifyDataSetChanged();
  }

  public void showProgramDetailsDialog(String title, List<CarProgramInclusion> inclusions) {
    // This local adapter shadows the field; the dialog gets its own InclusionsAdapter and the
    // program list is not touched.
    InclusionsAdapter adapter = new InclusionsAdapter(inclusions);
    // getActivity() is dereferenced, so the fragment must be attached when this is called.
    FragmentManager fm = getActivity().getSupportFragmentManager();
    DialogFragment newFragment = SimpleListDialog.newInstance(title, adapter);
    // The tag names the dialog in the fragment manager so it can be found again.
    newFragment.show(fm, "carProgramDetailsDialog");
  }
}
