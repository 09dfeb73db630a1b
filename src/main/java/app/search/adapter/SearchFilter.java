/*
 * Runs destination lookups for DestinationAdapter: performFiltering fetches on the Filter's worker
 * thread and publishResults hands the list to the adapter on the UI thread.
 */
package app.search.adapter;

import android.widget.Filter;

import com.belbeto.tracker.model.cyrovia.activity.Destination;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter extends Filter {
    public final DestinationAdapter adapter;

    public SearchFilter(DestinationAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        List<Destination> filteredList = new ArrayList<>();

        // A null constraint yields an empty list and count 0 without a network call.
        if (constraint != null) {
            filteredList = DestinationAdapter.queryDestinations(adapter, constraint);
        }

        filterResults.values = filteredList;
        // queryDestinations returns null when offline, so the count falls back to 0.
        if (filteredList != null) {
            filterResults.count = filteredList.size();
        } else {
            filterResults.count = 0;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Zero results keep the previous destinations and invalidate the data set rather than
        // clearing the list.
        if (results != null && results.count > 0) {
            adapter.destinations = (List<Destination>) results.values;
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }

}
