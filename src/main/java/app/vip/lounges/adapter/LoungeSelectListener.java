package app.vip.lounges.adapter;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.ui.ancillaries.viplounges.search_result.adapter.LoungeViewHolder;
import com.belbeto.tracker.ui.cyrovia.viplounges.search_result.fragment.CyvaLorResultsFragment;

/**
 * This class will work as the listener when to select a lounge vip
 */
public class LoungeSelectListener implements View.OnClickListener {

    public final LoungeViewHolder holder;
    /**
     * The lounge is fixed at construction and passed unchanged to openLoungeDetail.
     */
    public final Lounge lounge;

    public LoungeSelectListener(LoungeViewHolder holder, Lounge lounge) {
        this.holder = holder;
        this.lounge = lounge;
    }

    /**
     * Nothing happens when the holder has no listener. Otherwise the listener must be a
     * CyvaLorResultsFragment, because it is cast to one.
     */
    @Override
    public void onClick(View v) {
        if (LoungeViewHolder.listenerOf(holder) != null) {
            LoungeAdapter.LoungeActionListener loungeActionListener = LoungeViewHolder.listenerOf(holder);
            ((CyvaLorResultsFragment) loungeActionListener).openLoungeDetail(lounge);
        }
    }
}
