/*
 * Presenter that sends a password recovery request through Service and turns the resulting
 * EventBus events into view states. A start event shows loading, a fail event shows state 0, a
 * complete event shows state 1, and a null event shows state 3. register must run before a request
 * for the events to reach this presenter, and unregister stops delivery.
 */
package ui.passwordrecovery;

import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.utils.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PasswordRecoveryPresenter implements PasswordRecoveryEventListener {
    public PasswordRecoveryView view;
    public Service service;
    public EventBus eventBus;

    public PasswordRecoveryPresenter(PasswordRecoveryView view, EventBus eventBus) {
        this.view = view;
        this.eventBus = eventBus;
        this.service = new Service();
    }

    public void register() {
        // Without a bus no events can ever arrive, so the form is shown directly instead.
        if (eventBus != null) {
            eventBus.register(this);
        } else {
            view.showForm();
        }
    }

    public void unregister() {
        if (eventBus != null) {
            eventBus.unregister(this);
        }
    }


    @Subscribe
    @Override
    public void onEvent(Event.PasswordRecoveryStartEvent event) {
        if (event == null) {
            view.showState(3);
        } else {
            view.showLoading();
        }
    }

    @Subscribe
    @Override
    public void onEvent(Event.PasswordRecoveryFailEvent event) {
        if (event == null) {
            view.showState(3);
        } else {
            view.showState(0);
        }
    }

    @Subscribe
    @Override
    public void onEvent(Event.PasswordRecoveryCompleteEvent event) {
        if (event == null) {
            view.showState(3);
        } else {
            view.showState(1);
        }
    }

    public void recoverPassword(String email) {
        // An empty string sends no request and leaves the view unchanged.
        if (!email.equals("")) {
            service.passwordRecovery(email);
        }
    }
}
