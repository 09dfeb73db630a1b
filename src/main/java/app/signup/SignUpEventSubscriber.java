package app.signup;

import com.belbeto.tracker.api.utils.Event;

import app.ui.base.BasePresenter2;

import k.b.a.j_2;

/**
 * Receives sign up outcome events, with one handler per event type.
 */
public interface SignUpEventSubscriber extends BasePresenter2 {
    @j_2
    void onEvent(Event.SignUpCompleteEvent event);

    @j_2
    void onEvent(Event.SignUpFailEvent event);
}
