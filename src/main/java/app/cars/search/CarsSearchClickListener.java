/*
 * Click handler that passes any click on its view to the search activity's static triggerSearch,
 * using the activity given at construction.
 */
package app.cars.search;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.cars.search.CarsRentalSearchActivity;

public class CarsSearchClickListener implements View.OnClickListener {

  public final CarsRentalSearchActivity activity;

  public CarsSearchClickListener(CarsRentalSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    CarsRentalSearchActivity.triggerSearch(activity);
  }
}
