/*
 * Binds the five description views (short text, Markdown, long-description list, remarks title and
 * remarks) onto the description fragment's fields, and clears them on unbind. The constructor must
 * run before onCreateView reads those fields. Any missing or mistyped id makes the constructor
 * throw, and a second unbind throws because target is already cleared.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import us.feras.mdv.MarkdownView;

public class ActivitiesDetailDescriptionFragment_ViewBinding implements Unbinder {
  public ActivitiesDetailDescriptionFragment target;

  @UiThread
  public ActivitiesDetailDescriptionFragment_ViewBinding(
      ActivitiesDetailDescriptionFragment target, View source) {
    this.target = target;

    target.shortDescription = Utils.findRequiredViewAsType(source, R.id.shortDescription, "field 'shortDescription'", TextView.class);
    target.shortDescriptionMarkdown = Utils.findRequiredViewAsType(source, R.id.shortDescriptionMarkdown, "field 'shortDescriptionMarkdown'", MarkdownView.class);
    target.longDescriptionsContainer = Utils.findRequiredViewAsType(source, R.id.longDescriptionsContainer, "field 'longDescriptionsContainer'", RecyclerView.class);
    target.voucherRemarksTitle = Utils.findRequiredViewAsType(source, R.id.voucherRemarksTitle, "field 'voucherRemarksTitle'", TextView.class);
    target.voucherRemarks = Utils.findRequiredViewAsType(source, R.id.voucherRemarks, "field 'voucherRemarks'", TextView.class);
  }

  /**
   * After unbind, the fragment's view fields are null, so view code must not run past this point.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivitiesDetailDescriptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shortDescription = null;
    target.shortDescriptionMarkdown = null;
    target.longDescriptionsContainer = null;
    target.voucherRemarksTitle = null;
    target.voucherRemarks = null;
  }
}
