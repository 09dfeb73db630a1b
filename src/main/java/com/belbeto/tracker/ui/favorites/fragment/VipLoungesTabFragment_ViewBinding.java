package com.belbeto.tracker.ui.favorites.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

/**
 * Binds list_empty and favoriteHotelsRecyclerView from the inflated view. Each id must exist with
 * the matching view type, or findRequiredViewAsType throws.
 */
public class VipLoungesTabFragment_ViewBinding implements Unbinder {
  public VipLoungesTabFragment target;

  @UiThread
  public VipLoungesTabFragment_ViewBinding(VipLoungesTabFragment target, View source) {
    this.target = target;

    target.list_empty = Utils.findRequiredViewAsType(source, R.id.list_empty, "field 'list_empty'", TextView.class);
    target.favoriteHotelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.favorite_list, "field 'favoriteHotelsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipLoungesTabFragment target = this.target;
    // unbind works once; a second call throws. Clearing the fields releases the fragment's hold on
    // the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_empty = null;
    target.favoriteHotelsRecyclerView = null;
  }
}
