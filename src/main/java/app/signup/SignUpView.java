/*
 * Callbacks the sign up presenter uses to show a completed or failed sign up.
 */
package app.signup;

import com.belbeto.tracker.api.utils.Event;

import app.ui.base.BaseView2;

public interface SignUpView extends BaseView2 {
    void showSignUpComplete(Event.SignUpCompleteEvent event);
    void showSignUpFail(Event.SignUpFailEvent event);
}
