/*
 * Filter behind DestinationAdapter. performFiltering fetches destinations for the typed text
 * through the adapter's static query. publishResults hands a non-empty list to the adapter and
 * refreshes it.
 */
package app.cars.search;

import android.widget.Filter;

import com.belbeto.tracker.model.cyrovia.activity.Destination;

import java.util.ArrayList;
import java.util.List;

public class DestinationFilter extends Filter {
    public final DestinationAdapter adapter;

    public DestinationFilter(DestinationAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        final FilterResults results = new FilterResults();
        List<Destination> destinations = new ArrayList<>();

        // A null constraint skips the query and yields an empty list with count 0.
        if (constraint != null) {
            destinations = DestinationAdapter.queryDestinations(adapter, constraint);
        }

        // Assign the data to the FilterResults
        results.values = destinations;
        // The query returns null when offline, so the count falls back to 0 instead of reading a
        // size.
        if (destinations != null) {
            results.count = destinations.size();
        } else {
            results.count = 0;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // With no results the previous list stays in the adapter, and the adapter only reports its
        // data as invalidated.
        if (results != null && results.count > 0) {
            DestinationAdapter.setDestinations(adapter, (List<Destination>) results.values);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
