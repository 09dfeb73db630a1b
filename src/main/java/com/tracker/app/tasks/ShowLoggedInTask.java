package com.tracker.app.tasks;

import android.os.AsyncTask;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.login.LoginActivity;

/**
 * After a login, keeps the progress dialog up with the wait message while the home screen of the
 * signed-in user is loaded; navigateToScreen or closeScreen dismisses it.
 */
public class ShowLoggedInTask extends AsyncTask<Void, Void, Void> {

    public final LoginActivity activity;

    public ShowLoggedInTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        if (!activity.isFinishing()) {
            activity.showProgress(activity.getString(R.string.please_wait));
        }
    }
}
