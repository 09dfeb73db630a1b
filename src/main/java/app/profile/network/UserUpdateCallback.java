/*
 * Receives the Retrofit result of a user update and hands it to UserUpdater, which posts a
 * success, complete or error runnable to the UI thread. It holds only the updater that started the
 * call.
 */
package app.profile.network;

import android.util.Log;

import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.User;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit {@link Callback} for the user update request started by {@link UserUpdater}.
 */
public class UserUpdateCallback implements Callback<User> {

    public final UserUpdater updater;

    public UserUpdateCallback(UserUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void success(User user, Response response) {
        Log.d(UserUpdater.getTag(), "success");
        UserUpdater.postUser(updater, user);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.d(UserUpdater.TAG, "Error: " + error.getMessage());
        // A 502 Bad Gateway skips body parsing and posts the complete runnable. Other failures
        // parse an Error body, and a null Error later shows as the network error.
        if (error.getResponse() != null && error.getResponse().getStatus() == 502) {
            UserUpdater.postComplete(updater);
        } else {
            UserUpdater.postError(updater, (Error) error.getBodyAs(Error.class));
        }
    }

}
