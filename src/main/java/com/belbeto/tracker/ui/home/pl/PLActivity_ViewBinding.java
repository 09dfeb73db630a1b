/*
 * Links the PLActivity fields to their views in a given root on top of the base drawer bindings,
 * and clears them again. The constructor fills each field right after the base class binds its
 * own, and unbind nulls the fields before handing over to the base class, reversing that order.
 */
package com.belbeto.tracker.ui.home.pl;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.dynamicnavdrawer.NavDrawerActivity_ViewBinding;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class PLActivity_ViewBinding extends NavDrawerActivity_ViewBinding {
  public PLActivity activity;

  public PLActivity_ViewBinding(PLActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // Each lookup is required: the quoted field description names the field in the error raised
    // when the view is absent or of the wrong type.
    activity.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    activity.mTabTittle = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'mTabTittle'", TextView.class);
    activity.byBelbeToSubtitle = Utils.findRequiredViewAsType(source, R.id.by_flyers_concierge_subtitle, "field 'byBelbeToSubtitle'", TextView.class);
    activity.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    activity.containerTitle = Utils.findRequiredView(source, R.id.container_tittles, "field 'containerTitle'");
    activity.mTittle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTittle'", TextView.class);
  }

  @Override
  public void unbind() {
    PLActivity activity = this.activity;
    // The activity reference is cleared first, so a second unbind call fails here instead of
    // nulling the fields twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tabs = null;
    activity.mViewPager = null;
    activity.mTabTittle = null;
    activity.byBelbeToSubtitle = null;
    activity.navigationView = null;
    activity.containerTitle = null;
    activity.mTittle = null;

    super.unbind();
  }
}
