/*
 * Looks up six required views inside an inflated source view and stores them in fields of a
 * TripDetailActivity. Unbind later clears those fields. Each lookup throws if its id is missing or
 * holds another view type, so the layout with these ids must already be in place when the
 * constructor runs.
 */
package com.belbeto.tracker.ui.cyrovia.trips.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public class TripDetailActivity_ViewBinding implements Unbinder {
    public TripDetailActivity target;

    public TripDetailActivity_ViewBinding(TripDetailActivity target, View source) {
        this.target = target;
        // R.id.image feeds imageTrip. Each description string names the field in the error raised
        // when its lookup fails.
        target.imageTrip = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageTrip'", ImageView.class);
        target.titulo = Utils.findRequiredViewAsType(source, R.id.titulo, "field 'titulo'", TextView.class);
        target.fecha = Utils.findRequiredViewAsType(source, R.id.fecha, "field 'fecha'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", CustomViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_detail_trip, "field 'toolbar'", Toolbar.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The target is read into a local before the field is nulled, so a second unbind finds
        // null and throws instead of clearing twice.
        TripDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imageTrip = null;
        target.titulo = null;
        target.fecha = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.toolbar = null;
    }
}
