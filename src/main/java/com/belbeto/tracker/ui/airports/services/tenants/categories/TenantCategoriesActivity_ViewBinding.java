/*
 * Binds the four view fields of a TenantCategoriesActivity to views found by id in a source view,
 * and clears them again on unbind.
 */
package com.belbeto.tracker.ui.airports.services.tenants.categories;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TenantCategoriesActivity_ViewBinding implements Unbinder {
  public TenantCategoriesActivity target;

  public TenantCategoriesActivity_ViewBinding(TenantCategoriesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.layout_recycler = Utils.findRequiredViewAsType(source, R.id.layout_recycler, "field 'layout_recycler'", RelativeLayout.class);
    target.layout_web_view = Utils.findRequiredViewAsType(source, R.id.layout_web_view, "field 'layout_web_view'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tenants_categories_list, "field 'mRecyclerView'", RecyclerView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    TenantCategoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    this.target = null;

    target.layout_recycler = null;
    target.layout_web_view = null;
    target.mRecyclerView = null;
    target.webview = null;
  }
}
