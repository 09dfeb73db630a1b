/*
 * Assigns the fragment's RecyclerView and empty-message TextView from the inflated view by id.
 * unbind clears them again and throws if the binding was already cleared.
 */
package com.belbeto.tracker.ui.cyrovia.sura.listpolicy.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PolicyActiveAsndFinishedFragment_ViewBinding implements Unbinder {
  public PolicyActiveAsndFinishedFragment target;

  public PolicyActiveAsndFinishedFragment_ViewBinding(PolicyActiveAsndFinishedFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not of the expected type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_policy_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_list_empty = Utils.findRequiredViewAsType(source, R.id.tv_list_empty, "field 'tv_list_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyActiveAsndFinishedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_list_empty = null;
  }
}
