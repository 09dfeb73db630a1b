/*
 * Arrivals button handler that sets the fragment's service type to 0, then fetches the airport
 * services if none are loaded yet, or otherwise opens the service web view straight away.
 */
package airport.detail.presenter;

import android.util.Log;
import android.view.View;

import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;

public class ArrivalsClickListener implements View.OnClickListener {
    public final AirportDetailFragmentNewDesign fragment;

    public ArrivalsClickListener(AirportDetailFragmentNewDesign fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Log.e("AirportDetailFragment", "ENTRO - CLICK ARRIVALS");
        // Set before either branch, so the value is in place whichever path runs.
        fragment.mServiccesTypeID = 0;
        if (fragment.airportServiceUrlItemsElements == null) {
            AirportDetailFragmentNewDesign.fetchAirportServices(fragment);
        } else {
            fragment.openServiceWebView();
        }
    }
}
