/*
 * Binds the call screen's layout views to the activity's public fields, which is why those fields
 * cannot be private. The constructor looks up each id with findRequiredViewAsType, which fails if
 * a view is missing or has the wrong type. unbind clears every field and can run only once.
 */
package com.belbeto.tracker.ui.phonebook.phone;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PhonebookPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; its being null marks the bindings as cleared.
   */
  public PhonebookPhoneActivity target;

  public PhonebookPhoneActivity_ViewBinding(PhonebookPhoneActivity target, View source) {
    this.target = target;

    target.btn_hang_up = Utils.findRequiredViewAsType(source, R.id.btn_hang_up, "field 'btn_hang_up'", FloatingActionButton.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", CheckBox.class);
    target.mute = Utils.findRequiredViewAsType(source, R.id.mute, "field 'mute'", CheckBox.class);
    target.speaker = Utils.findRequiredViewAsType(source, R.id.speaker, "field 'speaker'", CheckBox.class);
    target.inputDigits = Utils.findRequiredViewAsType(source, R.id.inputDigits, "field 'inputDigits'", EditText.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.cardLogo = Utils.findRequiredViewAsType(source, R.id.cardLogo, "field 'cardLogo'", ImageView.class);
    target.cardBanner = Utils.findRequiredViewAsType(source, R.id.cardBanner, "field 'cardBanner'", ImageView.class);
    target.callingToText = Utils.findRequiredViewAsType(source, R.id.callingToText, "field 'callingToText'", TextView.class);
  }

  @Override
  public void unbind() {
    PhonebookPhoneActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_hang_up = null;
    target.keyboard = null;
    target.mute = null;
    target.speaker = null;
    target.inputDigits = null;
    target.statusText = null;
    target.cardLogo = null;
    target.cardBanner = null;
    target.callingToText = null;
  }
}
