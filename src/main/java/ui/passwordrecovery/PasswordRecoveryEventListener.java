package ui.passwordrecovery;

import com.belbeto.tracker.api.utils.Event;

import app.ui.base.BasePresenter2;

/**
 * Presenter contract for the three password recovery events: start, failure and completion.
 */
public interface PasswordRecoveryEventListener extends BasePresenter2 {
    void onEvent(Event.PasswordRecoveryStartEvent event);
    void onEvent(Event.PasswordRecoveryFailEvent event);
    void onEvent(Event.PasswordRecoveryCompleteEvent event);
}
