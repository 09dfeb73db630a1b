package app.taxfree.procedure.creation.autocomplete;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;

import taxfree.search.SearchWidget;
import app.tracker.core.ui.cyrovia.taxfree.procedure.SuggestionSelectionHandler;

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
        // SuggestionSelectionHandler, or this cast throws.
        if (AutocompleteAdapter.getListener(adapter) != null) {
            SuggestionSelectionHandler handler = (SuggestionSelectionHandler) AutocompleteAdapter.getListener(adapter);
            if (SearchWidget.getSelectionListener(handler.widget) != null) {
                // The selection is reported first, then the input text is replaced, the
                // suggestions close and focus moves on.
                SearchWidget.getSelectionListener(handler.widget).onSelect(item);
            }
            handler.widget.views.input.setText(item.name);
            SearchWidget.closeSuggestions(handler.widget);
            // Focus moves only when a next view has been set.
            if (SearchWidget.getNextFocusView(handler.widget) != null) {
                SearchWidget.getNextFocusView(handler.widget).requestFocus();
            }
        }
    }

}
