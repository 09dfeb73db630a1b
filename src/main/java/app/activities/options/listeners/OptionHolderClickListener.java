/*
 * Row click for the options list. If the adapter has a listener, the clicked row's adapter
 * position is sent to selectOption on that listener, which must be an ActivitiesDetailBuyFragment
 * for the cast to succeed.
 */
package app.activities.options.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.availability.fragment.ActivitiesDetailBuyFragment;
import com.belbeto.tracker.ui.cyrovia.activities.detail.adapter.ActivitiesOptionsRecyclerViewAdapter;

public class OptionHolderClickListener implements View.OnClickListener {

    private final ActivitiesOptionsRecyclerViewAdapter.ViewHolder holder;
    private final ActivitiesOptionsRecyclerViewAdapter adapter;

    public OptionHolderClickListener(final ActivitiesOptionsRecyclerViewAdapter.ViewHolder holder, final ActivitiesOptionsRecyclerViewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (ActivitiesOptionsRecyclerViewAdapter.getListener(adapter) == null) return;

        final ActivitiesOptionsRecyclerViewAdapter.OptionsListener listener = ActivitiesOptionsRecyclerViewAdapter.getListener(adapter);
        // RecyclerView can report NO_POSITION (-1) here, for example just after the item was
        // removed. That value is passed to selectOption as is.
        final int position = holder.getAdapterPosition(); // gets item position
        ((ActivitiesDetailBuyFragment) listener).selectOption(position);
    }
}
