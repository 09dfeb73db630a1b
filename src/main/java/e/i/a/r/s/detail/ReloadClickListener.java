/*
 * Calls the fragment's openRecipients on click only when reload was false at construction; with
 * reload true the click does nothing.
 */
package e.i.a.r.s.detail;

import android.view.View;

import com.belbeto.tracker.ui.trackers.detail.TrackerDetailFragment;

public class ReloadClickListener implements View.OnClickListener {

    public final TrackerDetailFragment fragment;
    public final boolean reload;

    public ReloadClickListener(TrackerDetailFragment fragment, boolean reload) {
        this.fragment = fragment;
        this.reload = reload;
    }

    @Override
    public void onClick(View v) {
        if(!reload)
            TrackerDetailFragment.openRecipients(fragment);
    }
}
