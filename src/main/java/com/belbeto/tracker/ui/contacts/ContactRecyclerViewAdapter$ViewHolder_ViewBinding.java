/*
 * Fills a contact row holder's image, name, email, logo and favorite check box fields from the row
 * view by id, and clears them on unbind. Each lookup fails if the view is missing or is not of the
 * stated type. Clearing the fields drops the holder's references to its row views.
 */
package com.belbeto.tracker.ui.contacts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ContactRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ContactRecyclerViewAdapter.ViewHolder target;

  public ContactRecyclerViewAdapter$ViewHolder_ViewBinding(ContactRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.isFcUserLogo = Utils.findRequiredViewAsType(source, R.id.is_fc_user_logo, "field 'isFcUserLogo'", ImageView.class);
    // The quoted field names only appear in the error raised when a lookup fails.
    target.favoriteCheckbox = Utils.findRequiredViewAsType(source, R.id.favorite_checkbox, "field 'favoriteCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ContactRecyclerViewAdapter.ViewHolder target = this.target;
    // unbind works once: the target is forgotten below, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.fullName = null;
    target.email = null;
    target.isFcUserLogo = null;
    target.favoriteCheckbox = null;
  }
}
