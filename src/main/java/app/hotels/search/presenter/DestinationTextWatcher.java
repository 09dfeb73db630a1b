/*
 * Watches the destination field of the search screen. Emptying the field clears the stored
 * destination query and the shown destination text. Any text of two or more characters asks the
 * activity for place predictions.
 */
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
    // When a city name was in use and the field is now empty, the city-name flag is also switched
    // off; the next block clears the query whether or not the flag was set.
    if (HotelSearchActivity.isUseCityName(activity) && s.toString().length() == 0) {
      HotelSearchActivity.setUseCityName(activity, false);
      HotelSearchActivity.setDestinationQuery(activity, "");
      activity.textViewDestination.setText("");
    }

    if (s.toString().length() == 0) {
      HotelSearchActivity.setDestinationQuery(activity, "");
      activity.textViewDestination.setText("");
    }

    // For example, "P" loads nothing, while "Pa" calls loadPredictions with "Pa" and "Par" calls
    // it again with "Par".
    if (s.toString().length() >= 2) HotelSearchActivity.loadPredictions(activity, s.toString());
  }

  @Override public void afterTextChanged(Editable s) {

  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }
}
