package app.client.core.twitter;

import android.app.Activity;
import android.os.AsyncTask;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.utils.Event;

/**
 * Ends a Twitter sign-in made in the browser: the sign-in reopens the home through callbackUrl,
 * and the home runs this task with the oauth_verifier the callback carried ("" when it carried
 * none). A verifier is posted on the application event bus as the access token obtained.
 */
public class TwitterLoginTask extends AsyncTask<String, Void, String> {

    public Activity activity;
    public String callbackUrl;

    @Override
    public String doInBackground(String... verifiers) {
        return verifiers.length > 0 ? verifiers[0] : "";
    }

    @Override
    public void onPostExecute(String verifier) {
        if (verifier != null && !verifier.isEmpty()) {
            Application.getEventBus().post(new Event.GotTwitterAccessTokenEvent(verifier));
        }
    }
}
