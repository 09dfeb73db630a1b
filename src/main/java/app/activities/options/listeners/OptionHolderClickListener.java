package app.activities.options.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.availability.fragment.ActivitiesDetailBuyFragment;
import com.belbeto.tracker.ui.cyrovia.activities.detail.adapter.ActivitiesOptionsRecyclerViewAdapter;

/**
 * Forwards a row tap to the screen as a selectOption call with the row's position.
 */
public class OptionHolderClickListener implements View.OnClickListener {

    private final ActivitiesOptionsRecyclerViewAdapter.ViewHolder holder;

    public OptionHolderClickListener(final ActivitiesOptionsRecyclerViewAdapter.ViewHolder holder, final ActivitiesOptionsRecyclerViewAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // No registered listener means the tap is dropped.
        if (ActivitiesOptionsRecyclerViewAdapter.getListener(holder.adapter) == null) return;

        final ActivitiesOptionsRecyclerViewAdapter.OptionsListener listener = ActivitiesOptionsRecyclerViewAdapter.getListener(holder.adapter);
        // May be RecyclerView.NO_POSITION (-1) while the holder is unbound or awaiting layout; the
        // value is passed on as is.
        final int position = holder.getAdapterPosition(); // gets item position
        ((ActivitiesDetailBuyFragment) listener).selectOption(position);
    }
}
