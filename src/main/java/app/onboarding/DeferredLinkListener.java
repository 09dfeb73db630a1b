/*
 * Receives the result of the deferred app-link lookup started by
 * OnBoardingPresenter.fetchDeferredLink. When a link exists, it hands the target URI string to
 * TrackerCore's executor as a TrackUrlRunnable and then logs it.
 */
package app.onboarding;

import android.util.Log;

import com.facebook.applinks.AppLinkData;

import app.tracking.TrackUrlRunnable;
import app.tracking.TrackerCore;

public class DeferredLinkListener implements AppLinkData.CompletionHandler {

    public DeferredLinkListener(OnBoardingPresenter presenter) { }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData data) {
        // If we actually get some deep-link, hand its URL to the tracker.
        if (data != null) {
            TrackerCore instance = TrackerCore.getInstance();
            String urlString = data.getTargetUri().toString();
            // Tracking runs on the tracker's executor rather than on the callback's thread.
            instance.executor.execute(new TrackUrlRunnable(instance, urlString));
            Log.e("***Tune URL: ", data.getTargetUri().toString());
        }
    }

}
