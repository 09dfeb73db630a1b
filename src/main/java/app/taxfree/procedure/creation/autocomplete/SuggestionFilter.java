/*
 * Runs autocomplete lookups for an AutocompleteAdapter: performFiltering asks the adapter's source
 * for matches, and publishResults stores them in the adapter, caps the shown count at 20, and
 * redraws.
 */
package app.taxfree.procedure.creation.autocomplete;

import android.widget.Filter;

import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;

import java.util.ArrayList;
import java.util.List;

public class SuggestionFilter extends Filter {

    public final AutocompleteAdapter adapter;

    public SuggestionFilter(AutocompleteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();

        // A null constraint becomes an empty string so the source never receives null.
        String constraint = (charSequence != null) ? charSequence.toString() : "";
        List<IdAndNameType> filteredItems = AutocompleteAdapter.getSource(adapter).search(constraint);

        results.values = filteredItems;
        results.count = (filteredItems != null) ? filteredItems.size() : 0;

        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // With no matches, the previous items and count are cleared and the empty list is redrawn.
        if (filterResults != null && filterResults.count > 0) {
            AutocompleteAdapter.setItems(adapter, (List<IdAndNameType>) filterResults.values);
            // Entries past 20 stay in the list but are not shown: 35 matches give itemCount 20,
            // while 7 matches give 7.
            AutocompleteAdapter.setItemCount(adapter, AutocompleteAdapter.getItems(adapter).size() <= 20 ? AutocompleteAdapter.getItems(adapter).size() : 20);
            adapter.notifyDataSetChanged();
        } else {
            AutocompleteAdapter.setItems(adapter, new ArrayList<IdAndNameType>());
            AutocompleteAdapter.setItemCount(adapter, 0);
            adapter.notifyDataSetChanged();
        }
    }

}
