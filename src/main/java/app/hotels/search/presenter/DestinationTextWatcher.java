package app.hotels.search.presenter;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;

public class DestinationTextWatcher implements TextWatcher {
  public final HotelSearchActivity activity;

  public DestinationTextWatcher(HotelSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Clearing the field drops the selected destination and empties its label.
    if (HotelSearchActivity.isDestinationSelected(activity) && s.toString().length() == 0) {
      HotelSearchActivity.setDestinationSelected(activity, false);
      HotelSearchActivity.setSelectedDestination(activity, "");
      activity.textViewDestination.setText("");
    }

    // Empty input also clears the stored destination and label when none was selected.
    if (s.toString().length() == 0) {
      HotelSearchActivity.setSelectedDestination(activity, "");
      activity.textViewDestination.setText("");
    }

    // Lookups start at two characters. A single character sends nothing.
    if (s.toString().length() >= 2) HotelSearchActivity.searchDestinations(activity, s.toString());
  }

  @Override public void afterTextChanged(Editable s) {

  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }
}
