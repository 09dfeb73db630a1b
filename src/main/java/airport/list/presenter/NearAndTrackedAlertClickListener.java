/*
 * Opens the alerts screen for the airport in a tapped near-and-tracked row. It resolves the row's
 * current adapter position to an Airport. If one is found, it starts AirportAlertsActivity with
 * the adapter's context and passes the airport code as the "airportCode" extra.
 */
package airport.list.presenter;

import android.content.Intent;
import android.view.View;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.ui.AirportAlertsActivity;
import com.belbeto.tracker.ui.airports.list.AirportRecyclerViewAdapter;

public class NearAndTrackedAlertClickListener implements View.OnClickListener {
    public final AirportRecyclerViewAdapter.NearAndTrackedAirportViewHolder holder;

    public NearAndTrackedAlertClickListener(AirportRecyclerViewAdapter.NearAndTrackedAirportViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time; a null airport means no navigation happens.
        Airport airport = AirportRecyclerViewAdapter.getAirportAt(holder.adapter, holder.getAdapterPosition());
        if (airport != null) {
            Intent intent = new Intent(AirportRecyclerViewAdapter.getContext(holder.adapter), AirportAlertsActivity.class);
            intent.putExtra("airportCode", airport.code);
            AirportRecyclerViewAdapter.getContext(holder.adapter).startActivity(intent);
        }
    }
}
