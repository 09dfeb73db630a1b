/*
 * Receives the Retrofit result of a user fetch and hands it to UserLoader, which posts a success,
 * complete or error runnable to the UI thread. It holds only the loader that started the call, and
 * that loader later supplies the view callback.
 */
package app.profile.network;

import android.util.Log;

import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.User;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit {@link Callback} for the user request started by {@link UserLoader}.
 */
public class UserLoadCallback implements Callback<User> {

    public final UserLoader loader;

    public UserLoadCallback(UserLoader loader) {
        this.loader = loader;
    }

    @Override
    public void success(User user, Response response) {
        Log.d(UserLoader.getTag(), "success");
        UserLoader.postUser(loader, user);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.d(UserLoader.TAG, "Error: " + error.getMessage());
        // A 502 Bad Gateway posts the complete runnable without reading the body. Any other
        // failure reads the body as an Error, and a null Error makes UserLoadErrorRunnable show
        // the network error.
        if (error.getResponse() != null && error.getResponse().getStatus() == 502) {
            UserLoader.postComplete(loader);
        } else {
            UserLoader.postError(loader, (Error) error.getBodyAs(Error.class));
        }
    }

}
