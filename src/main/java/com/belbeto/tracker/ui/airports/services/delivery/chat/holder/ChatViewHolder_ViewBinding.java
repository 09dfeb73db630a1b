/*
 * Binds the three text fields of ChatViewHolder to the views with matching ids in the given row,
 * and clears those fields again on unbind.
 */
package com.belbeto.tracker.ui.airports.services.delivery.chat.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ChatViewHolder_ViewBinding implements Unbinder {
  public ChatViewHolder target;

  public ChatViewHolder_ViewBinding(ChatViewHolder target, View source) {
    this.target = target;

    target.tv_message = Utils.findRequiredViewAsType(source, R.id.message, "field 'tv_message'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    // The profile image is looked up as a required view even though no field receives it, so a row
    // layout without that id fails at binding.
    Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message = null;
    target.tv_date = null;
    target.hour = null;
  }
}
