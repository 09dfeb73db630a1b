/*
 * Receives the Firebase instance ID result and registers the device with the backend service. It
 * sends the new token, the Android and device identifiers from TrackingUtils, a recipients string
 * built from the stored number, and the app language.
 */
package app.ui.search;

import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchResultActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

import app.session.AppUtils;
import app.session.TrackingUtils;

import app.util.ViewUtils;

public class TokenSuccessListener implements OnSuccessListener {
    public final TrackerSearchResultActivity activity;
    public final Service service;
    public final int number;

    public TokenSuccessListener(TrackerSearchResultActivity activity, Service service, int number) {
        this.activity = activity;
        this.service = service;
        this.number = number;
    }

    @Override
    public void onSuccess(Object o) {
        // The result arrives untyped and is cast, so any result other than InstanceIdResult throws
        // ClassCastException.
        String newToken =  ((InstanceIdResult)o).getToken();
        String recipients = ViewUtils.appendToString(new StringBuilder(), number, "");
        service.register(newToken, TrackingUtils.getAndroidId(activity),
                TrackingUtils.getDeviceId(activity), recipients, AppUtils.getLanguage());
    }
}
