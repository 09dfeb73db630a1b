package ui.onboarding.pager;

import android.os.AsyncTask;

/**
 * Background step of the country check for one web reference. Its callback holds the screen
 * that asked for the check.
 */
public class ActivityCallbacks extends AsyncTask<Void, Void, Integer> {

    /**
     * Holder of the screen that started the check.
     */
    public interface ActivityCallback {
    }

    public final int webReference;
    public final ActivityCallback callback;

    public ActivityCallbacks(int webReference, ActivityCallback callback) {
        this.webReference = webReference;
        this.callback = callback;
    }

    @Override
    public Integer doInBackground(Void... params) {
        return webReference;
    }
}
