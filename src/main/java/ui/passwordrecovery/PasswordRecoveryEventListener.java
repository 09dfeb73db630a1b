/*
 * Presenter contract with one callback each for the start, failure and completion events of
 * password recovery.
 */
package ui.passwordrecovery;

import com.belbeto.tracker.api.utils.Event;

import app.ui.base.BasePresenter;

public interface PasswordRecoveryEventListener extends BasePresenter {
    void onEvent(Event.PasswordRecoveryStartEvent event);
    void onEvent(Event.PasswordRecoveryFailEvent event);
    void onEvent(Event.PasswordRecoveryCompleteEvent event);
}
