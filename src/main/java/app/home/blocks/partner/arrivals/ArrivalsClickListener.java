/*
 * Opens the fragment's arrivals URL when the button is clicked. Clicks do nothing while
 * getArrivalsUrl returns null.
 */
package app.home.blocks.partner.arrivals;

import android.util.Log;
import android.view.View;

import com.belbeto.tracker.ui.home.home.fragments.components.arrivals_departures_buttons.ArrivalsAndDeparturesButtonsFragment;

public class ArrivalsClickListener implements View.OnClickListener {

    public final ArrivalsAndDeparturesButtonsFragment fragment;

    public ArrivalsClickListener(final ArrivalsAndDeparturesButtonsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (ArrivalsAndDeparturesButtonsFragment.getArrivalsUrl(this.fragment) != null) {
            // The log is written at error level with the tag DEVTAG.
            Log.e("DEVTAG", "CLICK ARRIVALS");

            // The getter is called a second time here, so the URL is read again after the null
            // check.
            ArrivalsAndDeparturesButtonsFragment.openUrl(this.fragment, ArrivalsAndDeparturesButtonsFragment.getArrivalsUrl(this.fragment));
        }
    }

}
