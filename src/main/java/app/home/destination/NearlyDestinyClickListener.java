/*
 * Row click for a nearby destination, behaving like LastDestinyClickListener. The destination id,
 * parsed as an integer, goes to the adapter's clickHandler.showErrorCode.
 */
package app.home.destination;

import android.view.View;

import com.belbeto.tracker.model.home.pl.PlDestiny;

public class NearlyDestinyClickListener implements View.OnClickListener {

    public final DestinyAdapter adapter;
    public final PlDestiny destiny;

    public NearlyDestinyClickListener(DestinyAdapter adapter, PlDestiny destiny) {

        this.adapter = adapter;
        this.destiny = destiny;
    }

    @Override
    public void onClick(View v) {
        int destinationId = Integer.parseInt(this.destiny.getmDestinationId());
        this.adapter.clickHandler.showErrorCode(destinationId);
    }
}
