/*
 * Turns typed text into airport suggestions. performFiltering runs the search for any pattern of
 * two or more characters, and publishResults hands a non-empty result to the adapter or marks the
 * adapter invalid.
 */
package app.lounge.search;

import android.widget.Filter;

import com.belbeto.tracker.model.Airport;

import java.util.ArrayList;
import java.util.List;

public class AirportFilter extends Filter {

    private final AirportAdapter adapter;

    public AirportFilter(AirportAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        List<Airport> tempList = new ArrayList<>();

        if (constraint != null) {
            String pattern = constraint.toString();

            if (!(pattern.isEmpty())) {
                // Null, empty or single-character text gives an empty list with no network call.
                if (pattern.length() > 1) {
                    tempList = AirportAdapter.searchAirports(adapter, pattern);
                }
            }
        }

        filterResults.values = tempList;
        // searchAirports returns null when offline, so the count falls back to 0.
        if (tempList != null) {
            filterResults.count = tempList.size();
        } else {
            filterResults.count = 0;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // With zero results the adapter keeps its previous airports list but is marked invalid.
        if (results != null && results.count > 0) {
            AirportAdapter.setAirports(adapter, (List<Airport>) results.values);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
