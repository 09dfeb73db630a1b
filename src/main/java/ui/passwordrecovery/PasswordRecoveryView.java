/*
 * Screen operations the recovery presenter drives: loading, the form, and numbered result states.
 */
package ui.passwordrecovery;

import app.ui.base.BaseView2;

public interface PasswordRecoveryView extends BaseView2 {
    void showLoading();
    void showForm();
    void showState(int state);
}
