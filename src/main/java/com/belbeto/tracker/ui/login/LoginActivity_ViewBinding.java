/*
 * Binds the login screen's email and password fields, and wires the submit view to a
 * LoginSubmitClickListener built from this binding and the activity. submitView is kept so unbind
 * can detach that listener. unbind then clears the fields and throws if called a second time.
 */
package com.belbeto.tracker.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.login.LoginSubmitClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View submitView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new LoginSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEditText = null;
    target.mPasswordEditText = null;

    // Removing the click listener stops taps from reaching an activity whose fields are now null.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
