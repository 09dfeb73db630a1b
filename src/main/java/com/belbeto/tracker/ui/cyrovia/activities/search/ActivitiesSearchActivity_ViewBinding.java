/*
 * Connects ActivitiesSearchActivity's three @BindView fields to views found in a source view, then
 * clears them on unbind.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class ActivitiesSearchActivity_ViewBinding implements Unbinder {
  public ActivitiesSearchActivity target;

  public ActivitiesSearchActivity_ViewBinding(ActivitiesSearchActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butterknife throws if the id is missing or the view has another
    // type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.searchActivityFAB = Utils.findRequiredViewAsType(source, R.id.searchActivityFAB, "field 'searchActivityFAB'", FloatingActionButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ActivitiesSearchActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.searchActivityFAB = null;
    target.tabLayout = null;
  }
}
