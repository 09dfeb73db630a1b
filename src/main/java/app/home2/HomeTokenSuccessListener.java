/*
 * Registers the device's new Firebase instance token with the home activity's service, together
 * with the device id, device name, SDK version and screen id.
 */
package app.home2;

import android.content.Context;
import android.util.Log;

import app.session.AppUtils;
import app.session.TrackingUtils;

import com.belbeto.tracker.ui.home.home.HomeActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

public class HomeTokenSuccessListener implements OnSuccessListener
{
    public final HomeActivity activity;
    public final int sdkVersion;

    public HomeTokenSuccessListener(HomeActivity activity, int sdkVersion)
    {
        this.activity = activity;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public void onSuccess(Object o)
    {
        // The listener is declared without a type parameter, so it receives an Object that is cast
        // to InstanceIdResult.
        InstanceIdResult result = (InstanceIdResult) o;
        String newToken = result.getToken();
        Log.e("newToken...", "token received");
        // The SDK level is sent as text; for example, 29 becomes "29".
        HomeActivity.getService(activity).register(newToken,
                                        TrackingUtils.getDeviceId((Context) activity),
                                        TrackingUtils.getDeviceName(activity),
                                        this.sdkVersion + "",
                                        AppUtils.getScreenId());
    }
}
