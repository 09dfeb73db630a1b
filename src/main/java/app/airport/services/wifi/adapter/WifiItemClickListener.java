/*
 * A click handler for one Wi-Fi row that passes clicks to a shared ItemClickListener along with
 * the row's position in the adapter.
 */
package app.airport.services.wifi.adapter;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.wifi.adapter.WifiListViewHolder;

import app.ui.base.ItemClickListener;

public class WifiItemClickListener implements View.OnClickListener {

    public final WifiListViewHolder holder;
    public final ItemClickListener listener;
    /**
     * The view given at construction is the one reported to the listener, not the view passed to
     * onClick.
     */
    public final View view;

    public WifiItemClickListener(WifiListViewHolder holder,
                                 ItemClickListener mItemClickListener, View view) {
        this.holder = holder;
        this.listener = mItemClickListener;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // A null listener makes clicks do nothing. The position is read at click time, so it
        // follows moves but can be RecyclerView.NO_POSITION (-1) during a pending layout.
        if (listener != null)
            listener.onItemClick(this.view, holder.getAdapterPosition());
    }

}
