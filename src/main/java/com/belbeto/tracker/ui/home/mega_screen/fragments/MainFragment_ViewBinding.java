/*
 * Looks up MainFragment's views by id when the fragment is bound and clears them on unbind. Five
 * views are stored into the fragment's fields. A FrameLayout with id fragment_1 is also required,
 * so binding fails if the layout lacks it, while list is looked up as optional, so its absence
 * does not fail. The typed lookups fail if a view exists with a different type.
 */
package com.belbeto.tracker.ui.home.mega_screen.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.appbar.AppBarLayout;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.mFlyersLogo = Utils.findRequiredViewAsType(source, R.id.background, "field 'mFlyersLogo'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    FrameLayout fragment1layout = Utils.findRequiredViewAsType(source, R.id.fragment_1, "field 'fragment1layout'", FrameLayout.class);
    target.fragment2layout = Utils.findRequiredViewAsType(source, R.id.fragment_2, "field 'fragment2layout'", FrameLayout.class);
    RecyclerView recyclerView = Utils.findOptionalViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.menuRecycler = Utils.findRequiredViewAsType(source, R.id.horizontal_menu, "field 'menuRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlyersLogo = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.fragment2layout = null;
    target.menuRecycler = null;
  }
}
