/*
 * Wires the pager, the tab strip and the toolbar title into the activity's fields, and clears them
 * on unbind. Utils.findRequiredViewAsType fails when an id is missing or has the wrong type, and
 * the quoted field name goes into its error message.
 */
package com.belbeto.tracker.ui.airports.services.delivery.my_orders;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.tabs.TabLayout;

public class MyOrdersActivity_ViewBinding implements Unbinder {
  public MyOrdersActivity target;

  public MyOrdersActivity_ViewBinding(MyOrdersActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrdersActivity target = this.target;
    // The target is nulled before the fields are cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.toolbar_title = null;
  }
}
