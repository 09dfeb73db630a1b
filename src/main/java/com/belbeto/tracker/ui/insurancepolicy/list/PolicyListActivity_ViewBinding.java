/*
 * Binds the list screen's RecyclerView and its empty-state image and text to the activity's
 * fields. Each view is looked up by id and checked against its type, and unbind clears the fields
 * again.
 */
package com.belbeto.tracker.ui.insurancepolicy.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PolicyListActivity_ViewBinding implements Unbinder {
  public PolicyListActivity target;

  public PolicyListActivity_ViewBinding(PolicyListActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here at binding time
    // instead of later.
    target.mRvPolicy = Utils.findRequiredViewAsType(source, R.id.rv_policy, "field 'mRvPolicy'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyListActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPolicy = null;
    target.imgEmpty = null;
    target.textEmpty = null;
  }
}
