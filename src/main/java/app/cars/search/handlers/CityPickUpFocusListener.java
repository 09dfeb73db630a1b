/*
 * Shows the pick-up destination suggestion list on every focus change, gained or lost, reaching
 * the field through the runnable's fragment.
 */
package app.cars.search.handlers;

import android.view.View;

public class CityPickUpFocusListener implements View.OnFocusChangeListener {
    public final CityPickUpTextRunnable pickUpRunnable;

    public CityPickUpFocusListener(CityPickUpTextRunnable cityPickUpTextRunnable) {
        this.pickUpRunnable = cityPickUpTextRunnable;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        pickUpRunnable.fragment.carsPickUpDestinationAutocompleteTextView.showDropDown();
    }
}
