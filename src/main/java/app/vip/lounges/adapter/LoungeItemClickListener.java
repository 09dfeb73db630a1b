package app.vip.lounges.adapter;

import android.view.View;

import com.belbeto.tracker.ui.ancillaries.viplounges.search_result.adapter.LoungeViewHolder;
import com.belbeto.tracker.ui.cyrovia.viplounges.search_result.fragment.CyvaLorResultsFragment;

/**
 * This class will work as the listener on top of lounge item
 */
public class LoungeItemClickListener implements View.OnClickListener {

    public final LoungeViewHolder holder;

    public LoungeItemClickListener(LoungeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Requires a listener that is a CyvaLorResultsFragment; without a listener the click is
        // ignored.
        if (LoungeViewHolder.listenerOf(holder) != null) {
            LoungeAdapter.LoungeActionListener loungeActionListener = LoungeViewHolder.listenerOf(holder);
            // The position is read at click time, not bind time, so it follows rows that moved
            // after binding.
            int adapterPosition = holder.getAdapterPosition();
            CyvaLorResultsFragment fragment = (CyvaLorResultsFragment) loungeActionListener;
            // selectedPosition is stored before onLoungeClicked runs, so the handler can already
            // read it.
            fragment.selectedPosition = adapterPosition;
            fragment.selectLounge(adapterPosition, Boolean.TRUE);
        }
    }
}
