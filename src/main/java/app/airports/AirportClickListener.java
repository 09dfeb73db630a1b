/*
 * Click handler bound to one airport row: on a click it logs, then forwards its airport to the
 * selection listener held by the row's view holder.
 */
package app.airports;

import android.view.View;

import com.activeandroid.util.Log;
import com.belbeto.tracker.model.home.pl.PlAirport;

public class AirportClickListener implements View.OnClickListener {

    public final AirportViewHolder holder;
    public final PlAirport airport;

    public AirportClickListener(AirportViewHolder holder, PlAirport airport) {
        this.holder = holder;
        this.airport = airport;
    }

    @Override
    public void onClick(View v) {
        Log.e("CLICK", "AiportsByGroupAdapter: entro!");
        holder.listener.onAirportSelected(airport);
    }
}
