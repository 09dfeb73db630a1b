/*
 * Fills a ServiceAdditionViewHolder's question and options fields from the row view and nulls them
 * on unbind, which may be called once.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ServiceAdditionViewHolder_ViewBinding implements Unbinder {
  public ServiceAdditionViewHolder target;

  public ServiceAdditionViewHolder_ViewBinding(ServiceAdditionViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from source or holds a view of a different class.
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", Spinner.class);
  }

  @Override
  public void unbind() {
    ServiceAdditionViewHolder target = this.target;
    // Target is cleared first, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.options = null;
  }
}
