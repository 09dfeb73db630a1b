/*
 * EventBus subscriber contract for sign up, with one handler for completion and one for failure.
 */
package app.signup;

import com.belbeto.tracker.api.utils.Event;

import app.ui.base.BasePresenter;

import org.greenrobot.eventbus.Subscribe;

public interface SignUpEventSubscriber extends BasePresenter {
    @Subscribe
    void onEvent(Event.SignUpCompleteEvent event);

    @Subscribe
    void onEvent(Event.SignUpFailEvent event);
}
