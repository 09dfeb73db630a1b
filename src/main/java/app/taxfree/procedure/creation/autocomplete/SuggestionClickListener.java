/*
 * Handles a tap on one suggestion row: it hands the item to the search widget's selection
 * listener, fills the widget's text field with the item's name, resets the search, and moves focus
 * to the widget's focus target when one is set.
 */
package app.taxfree.procedure.creation.autocomplete;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;

import taxfree.search.SearchWidget;
import taxfree.search.SearchResultListener;

public class SuggestionClickListener implements View.OnClickListener {

    public final AutocompleteAdapter adapter;
    public final IdAndNameType item;

    public SuggestionClickListener(AutocompleteAdapter adapter, IdAndNameType item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Does nothing without an adapter listener. That listener must be a
        // SearchResultListener, or this cast throws.
        if (AutocompleteAdapter.getListener(adapter) != null) {
            SearchResultListener handler = (SearchResultListener) AutocompleteAdapter.getListener(adapter);
            if (SearchWidget.getSelectionListener(handler.searchWidget) != null) {
                // The selection listener receives the item as IdAndNameType; listeners such as
                // AirlineSelectedListener cast it to their own type.
                SearchWidget.getSelectionListener(handler.searchWidget).onSelect(item);
            }
            handler.searchWidget.views.editText.setText(item.name);
            SearchWidget.resetSearch(handler.searchWidget);
            if (SearchWidget.getFocusTarget(handler.searchWidget) != null) {
                SearchWidget.getFocusTarget(handler.searchWidget).requestFocus();
            }
        }
    }

}
