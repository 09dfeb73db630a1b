/*
 * Looks up the fragment's result list and no-results text by id in the given root view and stores
 * them in the fragment's fields. A lookup fails if either view is missing or of another type.
 * unbind clears both fields and can run only once: a second call throws IllegalStateException.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.search_result.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CyvaLorResultsFragment_ViewBinding implements Unbinder {
  public CyvaLorResultsFragment target;

  public CyvaLorResultsFragment_ViewBinding(CyvaLorResultsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vip_lounges_list, "field 'recyclerView'", RecyclerView.class);
    target.noResultsTextView = Utils.findRequiredViewAsType(source, R.id.no_results, "field 'noResultsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CyvaLorResultsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noResultsTextView = null;
  }
}
