/*
 * Reports a row click to ItemClickListener, passing the view given at construction and the
 * holder's adapter position. Nothing happens when no listener is set.
 */
package app.sura.policy.adapter;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.sura.listpolicy.fragment.adapter.PolicyActiveFinishedViewHolder;

import app.ui.base.ItemClickListener;

public class PolicyItemClickListener implements View.OnClickListener {

    private final PolicyActiveFinishedViewHolder holder;
    private final ItemClickListener listener;
    private final View view;

    public PolicyItemClickListener(PolicyActiveFinishedViewHolder holder, ItemClickListener listener, View view) {
        this.holder = holder;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The position is read at click time, so a row that has moved since binding reports
            // its current place.
            listener.onItemClick(this.view, holder.getAdapterPosition());
        }
    }
}
