/*
 * Adapts the widget's filtering to a list that is already filled. performFiltering runs off the UI
 * thread and reports the adapter's current predictions without querying anything. publishResults,
 * back on the UI thread, then refreshes or invalidates the adapter.
 */
package app.hotels.search.adapter;

import android.widget.Filter;

public class PredictionFilter extends Filter {
    public final PlacesAutocompleteAdapter adapter;

    public PredictionFilter(PlacesAutocompleteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence inputText) {
        FilterResults resultsonClick = new FilterResults();
        // A null query leaves values unset and count at 0, which publishResults treats as no
        // results, so it invalidates the dropdown.
        if (inputText != null) {
            resultsonClick.values = PlacesAutocompleteAdapter.getPredictions(adapter);
            resultsonClick.count = PlacesAutocompleteAdapter.getPredictions(adapter).size();
        }
        return resultsonClick;
    }

    @Override
    public void publishResults(CharSequence contraint, FilterResults results) {
        if (results != null && results.count > 0) {
            adapter.notifyDataSetChanged();
        }
        else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
