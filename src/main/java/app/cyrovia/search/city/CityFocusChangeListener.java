/*
 * Opens the destination autocomplete's drop-down on every focus change, whether focus was gained
 * or lost, reaching the field through the runnable's fragment.
 */
package app.cyrovia.search.city;

import android.view.View;

public class CityFocusChangeListener implements View.OnFocusChangeListener {

    public final CityRestoreRunnable owner;

    public CityFocusChangeListener(CityRestoreRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        owner.fragment.autocompleteDestination.showDropDown();
    }
}
