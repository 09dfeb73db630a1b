/*
 * Debouncing click listener built from the header fragment's view binding. The constructor does
 * not keep that binding, so doClick runs with no reference to the fragment or to any of its views.
 */
package app.activities.details.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.ActivitiesDetailHeaderFragment_ViewBinding;

public class HeaderUnboundClickListener extends DebouncingOnClickListener {

    public HeaderUnboundClickListener(ActivitiesDetailHeaderFragment_ViewBinding target) {
        super();

    }

    @Override
    public void doClick(View view) {
        // always fails with a NullPointerException
        throw null;
    }
}
