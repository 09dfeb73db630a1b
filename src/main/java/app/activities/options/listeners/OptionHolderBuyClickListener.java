/*
 * Buy-button click for a row of the options list. When the adapter has an options listener, that
 * listener is treated as the ActivitiesDetailBuyFragment. The option currently selected in that
 * fragment is then passed to the fragment's selectionState callback. So the option bought is the
 * fragment's selected one, which need not be the clicked row's.
 */
package app.activities.options.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.availability.fragment.ActivitiesDetailBuyFragment;
import com.belbeto.tracker.ui.cyrovia.activities.detail.adapter.ActivitiesOptionsRecyclerViewAdapter;

import app.ui.cyrovia.activities.detail.OptionCallback;

public class OptionHolderBuyClickListener implements View.OnClickListener {

    private final ActivitiesOptionsRecyclerViewAdapter.ViewHolder holder;
    private final ActivitiesOptionsRecyclerViewAdapter adapter;

    public OptionHolderBuyClickListener(final ActivitiesOptionsRecyclerViewAdapter.ViewHolder holder, final ActivitiesOptionsRecyclerViewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (ActivitiesOptionsRecyclerViewAdapter.getListener(adapter) == null) return;

        final ActivitiesOptionsRecyclerViewAdapter.OptionsListener listener = ActivitiesOptionsRecyclerViewAdapter.getListener(adapter);
        holder.getAdapterPosition(); // result is not used
        // This cast requires the adapter's listener to be an ActivitiesDetailBuyFragment. Any
        // other OptionsListener throws ClassCastException here.
        ActivitiesDetailBuyFragment fragment = (ActivitiesDetailBuyFragment) listener;
        OptionCallback callback = fragment.selectionState;
        if (callback != null) {
            callback.onOptionSelected(fragment.selectedOption.option);
        }
    }
}
