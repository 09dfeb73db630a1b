/*
 * RecyclerView adapter that shows a list of airports and routes row clicks to a selection
 * listener. The listener also picks the row layout through its type, so one adapter serves both a
 * dropdown and a regular list. The list given to the constructor is kept, and updateAirports
 * refills it in place rather than replacing it.
 */
package app.airports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.pl.PlAirport;

import app.airport.AirportSelectionListener;

import java.util.ArrayList;

public class AirportListAdapter extends RecyclerView.Adapter {

    public ArrayList<PlAirport> airports;
    public AirportSelectionListener listener;

    public AirportListAdapter(ArrayList<PlAirport> airports,
                              final Context context,
                              AirportSelectionListener listener) {

        // The caller's list is stored by reference, so updateAirports clears and refills that same
        // list object.
        this.airports = airports;
        this.listener = listener;
    }

    // region public api

    public void updateAirports(ArrayList<PlAirport> airports) {
        // If the argument is this same list, clear empties it before the loop runs, and nothing is
        // re-added.
        this.airports.clear();
        for (PlAirport airport : airports) {
            this.airports.add(airport);
        }
        this.notifyDataSetChanged();
    }

    // endregion

    @Override
    public int getItemCount() {
        return airports.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AirportViewHolder myViewHolder = (AirportViewHolder) holder;
        PlAirport airport = null;
        // An out-of-range position is caught and bound as a freshly constructed PlAirport instead
        // of crashing the list.
        try {
            airport = airports.get(position);
        }
        catch (Exception e) {
            e.printStackTrace();
            airport = new PlAirport();
        }
        myViewHolder.bind(airport);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The layout depends on the listener's type, not on the view-type argument i. Type 1
        // inflates the dropdown layout, and 2 or any other value inflates the standard item
        // layout.
        int type = listener.getType();

        View view = null;

        switch (type) {
            case 1:
                // provides drop down items view for airport selection
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_airport_item_dropdown, viewGroup, false);
                break;
            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_airport_item, viewGroup, false);
                break;
            default:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_airport_item, viewGroup, false);

                break;
        }

        return new AirportViewHolder(view, listener);
    }
}
