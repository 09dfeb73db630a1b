/*
 * Opens the fragment's bottom dialog when the add button is clicked. The DebouncingOnClickListener
 * base guards against repeated clicks in quick succession, and only the fragment is kept from the
 * constructor arguments.
 */
package app.trips.itinerary.list.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.fragment.ListItineraryFragment;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.fragment.ListItineraryFragment_ViewBinding;

public class AddButtonClickListener extends DebouncingOnClickListener {

  public final ListItineraryFragment fragment;

  public AddButtonClickListener(ListItineraryFragment_ViewBinding binding, ListItineraryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showBottomDialog();
  }
}
