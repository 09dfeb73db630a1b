/*
 * Fills and clears the three view fields of a SearchSuraViewHolder. The constructor finds each
 * view in the given root view by id and checks its type, and unbind sets the fields back to null
 * so the holder no longer keeps those views.
 */
package com.belbeto.tracker.ui.cyrovia.sura.search.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class SearchSuraViewHolder_ViewBinding implements Unbinder {
  public SearchSuraViewHolder target;

  public SearchSuraViewHolder_ViewBinding(SearchSuraViewHolder target, View source) {
    this.target = target;

    target.llContentItem = Utils.findRequiredViewAsType(source, R.id.ll_content_item, "field 'llContentItem'", LinearLayout.class);
    target.tvNameField = Utils.findRequiredViewAsType(source, R.id.tv_hint_price_item, "field 'tvNameField'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_item, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchSuraViewHolder target = this.target;
    // The first unbind empties target, so a second call finds it null and fails; each binding can
    // be cleared just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContentItem = null;
    target.tvNameField = null;
    target.tvPrice = null;
  }
}
