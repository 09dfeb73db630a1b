package app.vip.lounges.adapter;

import android.view.View;
import android.widget.Toast;

import com.belbeto.tracker.ui.ancillaries.viplounges.search_result.adapter.LoungeViewHolder;
import com.belbeto.tracker.ui.cyrovia.viplounges.search_result.fragment.CyvaLorResultsFragment;

/**
 * This class will work as the listener when to share vip lounge
 */
public class LoungeShareListener implements View.OnClickListener {

    /**
     * Only the holder is kept, so the lounge shown in the row is not available to this listener.
     */
    public final LoungeViewHolder holder;

    public LoungeShareListener(LoungeViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Ignored when the holder has no listener. The listener must be a CyvaLorResultsFragment,
     * whose activity is the toast context.
     */
    @Override
    public void onClick(View v) {
        if (LoungeViewHolder.listenerOf(holder) != null) {
            LoungeAdapter.LoungeActionListener loungeActionListener = LoungeViewHolder.listenerOf(holder);
            holder.getAdapterPosition();
            Toast.makeText(((CyvaLorResultsFragment) loungeActionListener).getActivity(), "onShareButtonClicked",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
