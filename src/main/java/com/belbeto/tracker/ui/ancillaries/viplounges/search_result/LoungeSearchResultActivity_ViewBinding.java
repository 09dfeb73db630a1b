/*
 * Attaches the activity's tab bar and pager by looking up the tabs and pager ids in the given root
 * view, and detaches them again in unbind.
 */
package com.belbeto.tracker.ui.ancillaries.viplounges.search_result;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.tabs.TabLayout;

public class LoungeSearchResultActivity_ViewBinding implements Unbinder {
  public LoungeSearchResultActivity target;

  public LoungeSearchResultActivity_ViewBinding(LoungeSearchResultActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has another view type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LoungeSearchResultActivity target = this.target;
    // A second call to unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
