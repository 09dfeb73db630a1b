/*
 * A RecyclerView adapter that shows name suggestions from an AutocompleteSource. Its Filter asks
 * the source for matches and pushes them back through the static setters; each bound row shows an
 * item's name and gets a SuggestionClickListener carrying that item.
 */
package app.taxfree.procedure.creation.autocomplete;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteAdapter<T extends IdAndNameType> extends RecyclerView.Adapter implements Filterable {

    public interface AutocompleteListener<T extends IdAndNameType> {
    }

    public List<T> items;
    /**
     * Rows shown, kept apart from items.size(); SuggestionFilter caps it at 20, so items may hold
     * more entries than are displayed.
     */
    public int itemCount = 0;
    public AutocompleteSource<T> source;
    /**
     * Not set in this class; SuggestionClickListener ignores clicks while it is null and otherwise
     * casts it to SearchResultListener.
     */
    public AutocompleteListener listener;

    public AutocompleteAdapter(AutocompleteSource<T> source) {
        this.source = source;
        this.items = new ArrayList<>();
    }

    public static List getItems(AutocompleteAdapter adapter) {
        return adapter.items;
    }

    public static AutocompleteSource getSource(AutocompleteAdapter adapter) {
        return adapter.source;
    }

    @Override
    public Filter getFilter() {
        // A new filter per call, each writing into this same adapter when it publishes.
        return new SuggestionFilter(this);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuggestionViewHolder viewHolder = (SuggestionViewHolder) holder;
        IdAndNameType item = items.get(position);

        viewHolder.nameView.setText(item.name);
        // A fresh click listener on each bind keeps a recycled row tied to the item now at this
        // position.
        viewHolder.itemView.setOnClickListener(new SuggestionClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.autocomplete_tax_free_item, parent, false);
        return new SuggestionViewHolder(view);
    }

    public static AutocompleteAdapter.AutocompleteListener getListener(AutocompleteAdapter adapter) {
        return adapter.listener;
    }

    public static List setItems(AutocompleteAdapter adapter, List items) {
        adapter.items = items;
        return items;
    }

    public static int setItemCount(AutocompleteAdapter adapter, int itemCount) {
        adapter.itemCount = itemCount;
        return itemCount;
    }

}
