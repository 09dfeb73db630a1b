/*
 * Links the sign up screen to the API: signUp hands the form to Service, and the outcome comes
 * back as EventBus events delivered on the main thread, but only after register has been called.
 * On success it shows the result, passes the event's message back as need_validation with
 * RESULT_OK, and tears the presenter down. On failure it only informs the view.
 */
package app.signup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.api.utils.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SignUpPresenter implements SignUpEventSubscriber {

    public SignUpView view;
    public EventBus eventBus;
    public Service service;
    public AppCompatActivity activity;

    public SignUpPresenter(SignUpView view, EventBus eventBus, AppCompatActivity activity) {

        String tag = SignUpPresenter.class.getSimpleName();

        this.view = view;
        this.eventBus = eventBus;
        this.activity = activity;
        service = new Service();
    }

    /**
     * Unregistering before nulling the view keeps a late event from reaching a null view;
     * finishing the activity then ends the screen.
     */
    public void destroy() {
        unregister();
        view = null;
        activity.finish();
    }

    public void register() {
        if (eventBus != null) {
            // The isRegistered check makes repeated register calls harmless, since EventBus throws
            // on a duplicate registration.
            if (!eventBus.isRegistered(this)) {
                eventBus.register(this);
            }
        }
    }

    public void unregister() {
        if (eventBus != null) {
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event.SignUpCompleteEvent event) {

        view.showSignUpComplete(event);

        Bundle bundle = new Bundle();
        Intent returnIntent = new Intent();

        bundle.putString("need_validation", event.object.message);

        returnIntent.putExtras(bundle);

        // The result is set before destroy finishes the activity, because a result set after
        // finish is not delivered.
        activity.setResult(Activity.RESULT_OK, returnIntent);

        this.destroy();

    }


    public void signUp(String firstName, String lastName, String emailAddress, String password, String confPassword, String promotionalCode, String source, double latitude, double longitude) {
        service.signUp(firstName, lastName, emailAddress, password, confPassword, promotionalCode, source, latitude, longitude);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event.SignUpFailEvent event) {
        view.showSignUpFail(event);
    }

}
