/*
 * Row click handler for the last-airports list. A click passes the bound airport's code to the
 * adapter's view through onMessage.
 */
package app.home.airport;

import android.view.View;

import com.belbeto.tracker.model.home.pl.PlLastAffAirport;

public class AirportClickListener implements View.OnClickListener {

    public final LastAirportAdapter adapter;
    public final PlLastAffAirport airport;

    public AirportClickListener(LastAirportAdapter pAdapter,PlLastAffAirport pAirport) {

        this.adapter = pAdapter;
        this.airport = pAirport;
    }

    @Override
    public void onClick(View v) {
        this.adapter.view.onMessage(airport.getAirportCode());
    }
}
