/*
 * ButterKnife debounced click handler that calls the activity's factoryItem.
 * DebouncingOnClickListener ignores clicks until a posted re-enable runs, so a burst of rapid
 * clicks calls doClick once. The binding argument is not kept.
 */
package app.trips.viewer.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.trips.viewer.view.CreaterViwerActivity;
import com.belbeto.tracker.ui.cyrovia.trips.viewer.view.CreaterViwerActivity_ViewBinding;

public class ViewerFactoryClickListener extends DebouncingOnClickListener {

    public final CreaterViwerActivity activity;

    public ViewerFactoryClickListener(CreaterViwerActivity_ViewBinding viewBinding, CreaterViwerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.factoryItem();
    }
}
