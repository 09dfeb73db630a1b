/*
 * Shows title-and-description rows for a mixed list: each item is drawn either as a
 * CarProgramInclusion, using its name and description, or as a Rule, using its title and text,
 * with one shared row layout and view holder.
 */
package app.cyrovia.cars.rental.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.CarProgramInclusion;
import com.belbeto.tracker.model.cyrovia.car.Rule;

import java.util.List;

public class InclusionsAdapter extends RecyclerView.Adapter {
    /**
     * Untyped, so inclusions and rules can share one list and one adapter.
     */
    public List items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        if (items == null)
            return 0;
        else
            return items.size();
    }

    public InclusionsAdapter(List items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InclusionViewHolder inclusionViewHolder = (InclusionViewHolder) holder;
        Object item = items.get(position);
        // The type is checked per item; an item of neither type leaves the holder's views
        // untouched, so a recycled row keeps the text it showed before.
        if (item instanceof CarProgramInclusion) {
            CarProgramInclusion inclusion = (CarProgramInclusion) item;
            inclusionViewHolder.titleView.setText(inclusion.name);
            inclusionViewHolder.descriptionView.setText(inclusion.description);

        } else if (item instanceof Rule) {
            Rule rule = (Rule) item;
            inclusionViewHolder.titleView.setText(rule.title);
            inclusionViewHolder.descriptionView.setText(rule.text);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_title_and_description, parent, false);
        return new InclusionViewHolder(itemView);
    }

    /**
     * Looks up both text views once per inflated row, so each bind only sets text.
     */
    class InclusionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, descriptionView;

        public InclusionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);

        }
    }
}
