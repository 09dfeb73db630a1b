/*
 * Connects SettingsProfileActivity's view fields to the views of a layout. The constructor looks
 * up each view by id in source, checks its type and assigns it to the target; unbind clears those
 * fields. The binding must exist before the activity reads its views, and unbind can succeed only
 * once.
 */
package com.belbeto.tracker.ui.settings.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class SettingsProfileActivity_ViewBinding implements Unbinder {
  public SettingsProfileActivity target;

  public SettingsProfileActivity_ViewBinding(SettingsProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.mFirstNameEditText = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstNameEditText'", EditText.class);
    target.mLastNameEditText = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'mLastNameEditText'", EditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'mEmailEditText'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'mPhone'", EditText.class);
    target.phoneUneditable = Utils.findRequiredViewAsType(source, R.id.phone_number_uneditable, "field 'phoneUneditable'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'mBirthday'", EditText.class);
    target.mBirthdayHidden = Utils.findRequiredViewAsType(source, R.id.birthdayHidden, "field 'mBirthdayHidden'", EditText.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGender'", Spinner.class);
    target.mLanguage = Utils.findRequiredViewAsType(source, R.id.sp_language, "field 'mLanguage'", Spinner.class);
  }

  @Override
  public void unbind() {
    SettingsProfileActivity target = this.target;
    // target is cleared first, so a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstNameEditText = null;
    target.mLastNameEditText = null;
    target.mEmailEditText = null;
    target.mPhone = null;
    target.phoneUneditable = null;
    target.mBirthday = null;
    target.mBirthdayHidden = null;
    target.mGender = null;
    target.mLanguage = null;
  }
}
