package airport.list.presenter;

import android.widget.Filter;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.ui.airports.list.AirportRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters by search text. performFiltering also writes the adapter's lists as well as returning
 * results.
 */
public class AirportFilter extends Filter {

    public final AirportRecyclerViewAdapter adapter;

    public AirportFilter(AirportRecyclerViewAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Android's Filter calls this on a worker thread, so the adapter lists are written off the UI
     * thread.
     */
    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filteredResults = new FilterResults();

        // Avoid filtering apparently useless input
        if (constraint.equals("")) {
            // An empty constraint resets the filtered list to the full list.
            filteredResults.values = AirportRecyclerViewAdapter.getAirports(adapter);
            return filteredResults;
        }

        // Reset to initial info and start filtering
        AirportRecyclerViewAdapter.setFilteredAirports(adapter, AirportRecyclerViewAdapter.getAirports(adapter));

        // The adapter uses this to update the items
        filteredResults.values = new ArrayList<Airport>();

        String filter = constraint.toString();
        if (filter.length() > -1) {
            // There's a remaining constraint
            List<Airport> filteredList = AirportRecyclerViewAdapter.getFilterSource(adapter).filterAirports(filter);
            if (filteredList.size() > 0) {
                // We found at least 1 Airport based on non-empty constraint

                AirportRecyclerViewAdapter.setFilteredAirports(adapter, filteredList);
            } else {
                // With no matches, the previous list stays in place instead of an empty one.
                AirportRecyclerViewAdapter.setFilteredAirports(adapter, AirportRecyclerViewAdapter.getAirports(adapter));
            }
        } else {
            // Reset to the full list
            AirportRecyclerViewAdapter.setFilteredAirports(adapter, AirportRecyclerViewAdapter.getAirports(adapter));
        }


        // Save updated results
        filteredResults.values = AirportRecyclerViewAdapter.getFilteredAirports(adapter);

        // Return our finished results
        return filteredResults;
    }

    /**
     * Runs on the UI thread. An empty result leaves the old items on screen, because
     * notifyDataSetChanged runs only for a non-empty list.
     */
    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Filter adapter data variable
        AirportRecyclerViewAdapter.setFilteredAirports(adapter, (List<Airport>) results.values);

        // Rebind the Airports
        if (AirportRecyclerViewAdapter.getFilteredAirports(adapter).size() > 0) {
            AirportRecyclerViewAdapter.setShowingTrackedTitle(adapter, true);
            adapter.notifyDataSetChanged();
        }
    }

}
