/*
 * Opens the airport alerts screen for one airport when a view is clicked, passing the code
 * captured at construction as the "airportCode" extra. The activity is started from the fragment's
 * host activity, so the fragment must be attached when the click arrives.
 */
package airport.detail.presenter;

import android.content.Intent;
import android.view.View;

import com.belbeto.tracker.ui.AirportAlertsActivity;
import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;

public class AirportAlertsClickListener implements View.OnClickListener {
    public final AirportDetailFragmentNewDesign fragment;
    public final String airportCode;

    public AirportAlertsClickListener(AirportDetailFragmentNewDesign fragment,
                                      String airportCode) {
        this.fragment = fragment;
        this.airportCode = airportCode;
    }

    @Override
    public void onClick(View v) {
        Intent airportAlerts = new Intent(fragment.getActivity(), AirportAlertsActivity.class);
        airportAlerts.putExtra("airportCode", airportCode);

        fragment.getActivity().startActivity(airportAlerts);
    }
}
