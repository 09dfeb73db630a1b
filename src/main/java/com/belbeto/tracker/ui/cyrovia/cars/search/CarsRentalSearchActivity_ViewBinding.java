/*
 * Connects the search activity's pager, search button and tab layout to the views with those ids
 * in a given root, and unbind clears them again. findRequiredViewAsType throws if a view is
 * missing or of another type, so a layout without one of these ids fails at bind time.
 */
package com.belbeto.tracker.ui.cyrovia.cars.search;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.tabs.TabLayout;

public class CarsRentalSearchActivity_ViewBinding implements Unbinder {
    public CarsRentalSearchActivity target;

    @UiThread
    public CarsRentalSearchActivity_ViewBinding(CarsRentalSearchActivity target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        target.searchCarsRentalFab = Utils.findRequiredViewAsType(source, R.id.search_cars_rental_fab, "field 'searchCarsRentalFab'", Button.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarsRentalSearchActivity target = this.target;
        // target is cleared before the fields, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no views once bindings are released.
        target.viewPager = null;
        target.searchCarsRentalFab = null;
        target.tabLayout = null;
    }
}
