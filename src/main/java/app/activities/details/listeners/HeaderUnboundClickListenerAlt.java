/*
 * Debouncing click listener with the same shape as HeaderUnboundClickListener. The header
 * fragment's view binding passed to the constructor is dropped, which leaves the listener with no
 * fields at all.
 */
package app.activities.details.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.ActivitiesDetailHeaderFragment_ViewBinding;

public class HeaderUnboundClickListenerAlt extends DebouncingOnClickListener {

    public HeaderUnboundClickListenerAlt(ActivitiesDetailHeaderFragment_ViewBinding target) {
        super();

    }

    @Override
    public void doClick(View view) {
        // always fails with a NullPointerException
        throw null;
    }
}
