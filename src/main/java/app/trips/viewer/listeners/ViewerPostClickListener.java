/*
 * ButterKnife debounced click handler that calls the activity's postViewer.
 * DebouncingOnClickListener ignores clicks until a posted re-enable runs, so a burst of rapid
 * clicks calls doClick once. The binding argument is not kept.
 */
package app.trips.viewer.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.trips.viewer.view.CreaterViwerActivity;
import com.belbeto.tracker.ui.cyrovia.trips.viewer.view.CreaterViwerActivity_ViewBinding;

public class ViewerPostClickListener extends DebouncingOnClickListener {

    public final CreaterViwerActivity activity;

    public ViewerPostClickListener(CreaterViwerActivity_ViewBinding viewBinding, CreaterViwerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.postViewer();
    }
}
