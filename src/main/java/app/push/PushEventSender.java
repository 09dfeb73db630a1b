/*
 * Reports one push-notification event to the backend. sendEvent checks its arguments and builds an
 * InputPushEvent with an app code chosen from the package name, the OS version, the platform, and
 * the segment and event type. It then gets a PushEventRequest from PushService and runs its
 * registerEvent call on the io scheduler, with results delivered on the main thread to a
 * PushSubscriber that only logs them.
 */
package app.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.belbeto.tracker.model.push.InputPushEvent;

import app.api.client.PushService;
import e.i.a.a.a.push.PushEventRequest;

public class PushEventSender {

    public Context context;
    public PushService gateway = new PushService();

    public PushEventSender(Context context) {
        this.context = context;
    }

    @SuppressLint("CheckResult")
    public void sendEvent(int segment_id, String type_event){
        // A segment id of zero or less, or a null event type, sends nothing.
        if (segment_id > 0 && type_event != null){
            InputPushEvent pushEvent = new InputPushEvent();
            // Package names not listed fall through to flyers, the same code as the tracker
            // package.
            switch (context.getPackageName()) {
                case "com.belbeto.london.android1":
                    pushEvent.app = "london_supply";
                    break;
                case "com.belbeto.oriente":
                    pushEvent.app = "oriente_sas";
                    break;
                case "com.belbeto.europassistance.android":
                    pushEvent.app = "europ_assistance_argentina";
                    break;
                case "com.belbeto.tracker":
                default:
                    pushEvent.app = "flyers";
                    break;
            }
            String osVersion;
            // A release that parses as a float is normalised, so 9 becomes 9.0.
            try {
                osVersion = String.valueOf(Float.valueOf(Build.VERSION.RELEASE));
            } catch (NumberFormatException e) {
                // Releases such as "8.1.0" are not a single number
                osVersion = Build.VERSION.RELEASE;
            }
            pushEvent.os_version = osVersion;
            pushEvent.platform = "android";
            pushEvent.segment_id = segment_id;
            pushEvent.type_event = type_event;
            PushEventRequest request = gateway.postPushEvent(pushEvent);
            request.api.registerEvent(request.pushEvent)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new PushSubscriber(this));

        }
    }
}
