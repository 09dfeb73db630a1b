/*
 * Click handler for a lounge's favorite control that logs the lounge's current favorite flag and
 * passes holder, lounge and position to LoungeViewHolder.refreshFavorite.
 */
package app.vip.lounges.adapter;

import android.util.Log;
import android.view.View;

import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.ui.ancillaries.viplounges.search_result.adapter.LoungeViewHolder;

/**
 * This class will work as the favorite listener.
 */
public class LoungeFavoriteListener implements View.OnClickListener {

    public final LoungeViewHolder holder;
    public final Lounge lounge;
    /**
     * Fixed when the listener is created, so it is the position from bind time and is not re-read
     * when the click happens.
     */
    public final int position;

    public LoungeFavoriteListener(LoungeViewHolder holder, Lounge lounge, int position) {
        this.holder = holder;
        this.lounge = lounge;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Log.i(LoungeViewHolder.tagOf(holder), "onClick: lounge.favorite --->" + lounge.favorite);
        LoungeViewHolder.refreshFavorite(holder, lounge, position);
    }
}
