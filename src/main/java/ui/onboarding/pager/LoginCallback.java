/*
 * Handles the AccountManager result of a login request. If the result bundle carries an intent,
 * that intent is started for a result and this activity finishes. Otherwise the auth token and
 * user id are saved first. The user then goes to MegaScreenActivity when a prior successful search
 * is recorded and the session is logged in. If no such search is recorded, a home screen request
 * is issued for the current language.
 */
package ui.onboarding.pager;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.services.ScreenRestService;
import com.belbeto.tracker.ui.home.mega_screen.MegaScreenActivity;

import app.session.AppUtils;

import app.util.ActivityUtils;
import app.session.manager.SessionManager;

public class LoginCallback implements AccountManagerCallback<Bundle> {

    public static final String TAG = "g";

    public Activity activity;

    public LoginCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(AccountManagerFuture<Bundle> result) {
        try {
            Bundle bundle = result.getResult();
            if (bundle.containsKey("intent")) {
                Intent intent = (Intent) bundle.getParcelable("intent");
                if (intent != null) {
                    // clear FLAG_ACTIVITY_NEW_TASK
                    intent.setFlags(intent.getFlags() & -268435457);
                }

                // Request code 989 is what this activity's result handling will see for the
                // launched screen.
                this.activity.startActivityForResult(intent, 989);
                this.activity.finish();
            } else {
                Log.d(TAG, "AccountManagerFuture");
                Application.saveApiKey(bundle.getString("authtoken"));
                Log.e(TAG, "****setUserId");
                Application.saveUserId(AppUtils.getUserId(this.activity));
                if (ActivityUtils.getBooleanPref("PREF_SUCCESSFUL_SEARCH_RESULT")) {
                    // When the preference is set but no session is logged in, nothing happens and
                    // this screen stays open.
                    if (SessionManager.getInstance().isLoggedIn()) {
                        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MegaScreenActivity.class));
                        this.activity.finish();
                        this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                } else {
                    Log.d(TAG, "selectHomeForLanguage");
                    // Arabic is replaced by English, so "ar" requests "en" while "fr" stays "fr".
                    String language = AppUtils.getLanguage().equals("ar") ? "en" : AppUtils.getLanguage();
                    ScreenRestService.getScreenHome().language(language).callApi();
                }
            }
        } catch (Exception ex) {
            // Any failure here is only printed, including a cancelled or failed AccountManager
            // request thrown by getResult.
            ex.printStackTrace();
        }
    }
}
