package app.main.core.twitter;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbeto.tracker.model.Credential;
import com.google.gson.JsonObject;

import app.prefs.PrefsKeys;
import app.session.AppUtils;

/**
 * Builds the sign-in credential of a Twitter account from what the Twitter sign-in stored in the
 * app's preferences (screen name, access token and secret) and the account's email.
 */
public class TwitterCredentialBuilder {

    public final Context context;
    public final String email;
    /** True when the user typed the email, so the back end has it confirmed. */
    public final boolean validate;

    public String affiliateId;
    public String latitude;
    public String longitude;

    public TwitterCredentialBuilder(Context context, String email, boolean validate) {
        this.context = context;
        this.email = email;
        this.validate = validate;
    }

    public Credential build() {
        SharedPreferences preferences = AppUtils.getPreferences(context);
        String screenName = preferences.getString(PrefsKeys.PREFERENCE_TWITTER_USER_NAME, "");
        JsonObject data = new JsonObject();
        data.addProperty("token", preferences.getString(PrefsKeys.PREFERENCE_ACCESS_TOKEN, ""));
        data.addProperty("secret", preferences.getString(PrefsKeys.PREFERENCE_ACCESS_TOKEN_SECRET, ""));
        Credential credential = new Credential(Credential.TWITTER, email, screenName, screenName, data, screenName, validate);
        if (affiliateId != null) {
            credential.setAff_id(affiliateId);
        }
        if (latitude != null && longitude != null) {
            credential.setLatitude(latitude);
            credential.setLongitude(longitude);
        }
        return credential;
    }
}
