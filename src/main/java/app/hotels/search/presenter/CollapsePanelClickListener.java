/*
 * Collapses the result activity's sliding-up panel on click; the null check makes clicks that
 * arrive before mPanel is assigned do nothing instead of throwing.
 */
package app.hotels.search.presenter;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class CollapsePanelClickListener implements View.OnClickListener{
    final HotelSearchResultActivity activity;
    public CollapsePanelClickListener(HotelSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mPanel != null) {
            activity.mPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
}
