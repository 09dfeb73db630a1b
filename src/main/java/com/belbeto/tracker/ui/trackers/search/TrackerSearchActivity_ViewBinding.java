/*
 * Fills and clears the two view fields of a TrackerSearchActivity: the constructor looks up each
 * required view by id in the source view and casts it, and unbind nulls them.
 */
package com.belbeto.tracker.ui.trackers.search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TrackerSearchActivity_ViewBinding implements Unbinder {
    public TrackerSearchActivity target;

    public TrackerSearchActivity_ViewBinding(TrackerSearchActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        target.searchFAB = Utils.findRequiredViewAsType(source, R.id.searchFAB, "field 'searchFAB'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        TrackerSearchActivity target = this.target;
        // A second unbind throws, because the first one drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.searchFAB = null;
    }
}
