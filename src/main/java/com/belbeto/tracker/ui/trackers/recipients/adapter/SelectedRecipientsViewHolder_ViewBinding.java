/*
 * Binds SelectedRecipientsViewHolder's seven view fields, the remove button, avatar, name, phone
 * number, recipients title, recipients container and locale spinner, to views found by id in the
 * row. unbind sets them all back to null so the holder stops referring to those views. Each lookup
 * names its field in the string, so ButterKnife can say which view was missing or had the wrong
 * type when the layout does not match.
 */
package com.belbeto.tracker.ui.trackers.recipients.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class SelectedRecipientsViewHolder_ViewBinding implements Unbinder {
  public SelectedRecipientsViewHolder target;

  public SelectedRecipientsViewHolder_ViewBinding(SelectedRecipientsViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, rather than
    // leaving a null field.
    target.removeContactButton = Utils.findRequiredViewAsType(source, R.id.remove_contact_button, "field 'removeContactButton'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.recipientsTitle = Utils.findRequiredViewAsType(source, R.id.recipients_container_title, "field 'recipientsTitle'", TextView.class);
    target.recipientsContainer = Utils.findRequiredViewAsType(source, R.id.recipients_container, "field 'recipientsContainer'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinnerLocale, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    SelectedRecipientsViewHolder target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeContactButton = null;
    target.image = null;
    target.fullName = null;
    target.phoneNumber = null;
    target.recipientsTitle = null;
    target.recipientsContainer = null;
    target.spinner = null;
  }
}
