package e.i.a.r.s.list;

import android.view.View;

import com.belbeto.tracker.ui.trackers.list.TrackerArrayAdapter;

/**
 * ClickListener that forwards the click on a list position to the adapter's listener
 */
public class PositionClickListener implements View.OnClickListener {


    public final int position;
    public final TrackerArrayAdapter adapter;

    /**
     * position is fixed at construction, so a recycled row needs a new listener for its new
     * position.
     */
    public PositionClickListener(TrackerArrayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TrackerArrayAdapter.getListener(adapter).onItemClick(position);
    }
}
