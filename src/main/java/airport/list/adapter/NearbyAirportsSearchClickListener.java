/*
 * When tapped, shows progress and then either requests nearby airports using the first two tab
 * names or, if the tab-name array is empty, reports status 999.
 */
package airport.list.adapter;

import android.view.View;

import com.belbeto.tracker.api.services.FlyersAirportRestService;
import com.belbeto.tracker.ui.home.pl.pl3.AirportsFragments;

public class NearbyAirportsSearchClickListener implements View.OnClickListener {
    public final AirportsFragments fragments;

    public NearbyAirportsSearchClickListener(AirportsFragments mainActivity) {
        this.fragments = mainActivity;
    }

    @Override
    public void onClick(View view) {
        String[] informations = AirportsFragments.getCallback(fragments).getTabNames();
        AirportsFragments.getCallback(fragments).showProgress();
        // The request reads two entries, so a non-empty array must hold at least two.
        if (informations.length != 0) {
            FlyersAirportRestService.getNearlyAirports(informations[0], informations[1]);
        } else {
            AirportsFragments.getCallback(fragments).showStatusCode(999);
        }
    }
}
