/*
 * Connects ListPolicyActivity to its inflated layout. The constructor looks up the pager, tab
 * strip and title view by id, assigns them to the activity's fields, and attaches an
 * AddPolicyClickListener to the add button. unbind reverses all of this and may run only once.
 */
package com.belbeto.tracker.ui.cyrovia.sura.listpolicy;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.tabs.TabLayout;

import app.sura.policy.AddPolicyClickListener;

public class ListPolicyActivity_ViewBinding implements Unbinder {
  public ListPolicyActivity target;

  public View addPolicyView;

  public ListPolicyActivity_ViewBinding(final ListPolicyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent from the
    // layout or the view has a different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fb_add_policy, "method 'onClickBtnAddPolicy'");
    addPolicyView = view;
    // The button is kept in addPolicyView so that unbind can detach this listener later.
    view.setOnClickListener(new AddPolicyClickListener(this, target));
  }

  @Override
  public void unbind() {
    ListPolicyActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.toolbar_title = null;

    addPolicyView.setOnClickListener(null);
    addPolicyView = null;
  }
}
