/*
 * Binds AddRecipientsViewHolder's six view fields, the avatar, favorite icon, name, phone number,
 * recipients title and recipients container, to views found by id in the item view. unbind nulls
 * them again. The string passed with each lookup names the field in ButterKnife's error if the
 * view is missing or has the wrong type.
 */
package com.belbeto.tracker.ui.trackers.recipients.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AddRecipientsViewHolder_ViewBinding implements Unbinder {
  public AddRecipientsViewHolder target;

  public AddRecipientsViewHolder_ViewBinding(AddRecipientsViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.recipientsTitle = Utils.findRequiredViewAsType(source, R.id.recipients_container_title, "field 'recipientsTitle'", TextView.class);
    target.recipientsContainer = Utils.findRequiredViewAsType(source, R.id.recipients_container, "field 'recipientsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddRecipientsViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.favorite = null;
    target.fullName = null;
    target.phoneNumber = null;
    target.recipientsTitle = null;
    target.recipientsContainer = null;
  }
}
