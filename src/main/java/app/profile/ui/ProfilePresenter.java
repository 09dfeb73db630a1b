/*
 * Holds the user loader and updater for the profile screen and the view they report to. The
 * network runnables reach it through the callback holders and call its view directly, or call
 * showError, which parses the JSON error body into one message. setView must have run before any
 * result arrives, because those paths use view without a null check.
 */
package app.profile.ui;

import com.belbeto.tracker.api.utils.Error;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import app.profile.network.UserLoader;
import app.profile.network.UserUpdater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of the profile settings screen. It holds the user loader and updater
 * and shows API errors in its {@link ProfileViewContract}.
 */
public class ProfilePresenter implements ProfileView {

    public ProfileViewContract view;

    public UserLoader userLoader;

    public UserUpdater userUpdater;

    public ProfilePresenter(
        UserLoader loader,
        UserUpdater updater
    ) {
        this.userLoader = loader;
        this.userUpdater = updater;
    }

    /**
     * Static entry point used by the error runnables; it only forwards to handleError.
     */
    public static void showError(ProfilePresenter presenter, Error error) {
        presenter.handleError(error);
    }

    public void setView(ProfileViewContract view) {
        // A null view is rejected so the result runnables never receive one from here.
        if (view == null) {
            throw new IllegalArgumentException("View is null");
        }
        this.view = view;
    }

    /**
     * Shows the first message of the first property of the JSON error body.
     */
    public final void handleError(Error error) {
        // The message field is preferred; error is used only when message is null.
        final String errorBody = error.message != null ? error.message : error.error != null ? error.error : "";
        try {
            JSONObject jsonObject = JSONObjectInstrumentation.init(errorBody);
            JSONArray names = jsonObject.names();
            // names() is null for an object with no properties. The empty JSONArray then makes
            // get(0) throw a JSONException, which is handled below.
            String propertyName = (names != null ? names : new JSONArray()).get(0).toString();
            // Each property must hold an array; for example {"email":["is taken"]} shows "is
            // taken".
            JSONArray jsonArray = jsonObject.getJSONArray(propertyName);

            // An empty array shows nothing at all.
            if (jsonArray.length() > 0) {
                view.showErrorMessage(jsonArray.getString(0));
            }
        } catch (JSONException e) {
            // Any parse or lookup failure shows the exception's own message instead of the body.
            view.showErrorMessage(e.getMessage());
        }
    }

}
