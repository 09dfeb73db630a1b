/*
 * Receives each new messaging token and stores it in private preferences under TOKEN_FCM. It then
 * registers the token with the backend, together with the device identifiers, the installed
 * version code and the device info.
 */
package com.belbeto.tracker.fcm;

import android.content.pm.PackageManager;
import android.util.Log;

import com.belbeto.tracker.api.Service;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.session.TrackingUtils;
import app.session.AppUtils;

public class FCFirebaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        getSharedPreferences("BelbeTo", MODE_PRIVATE).edit().putString("TOKEN_FCM", token).apply();
        Log.e("TOKEN FCM", "token received");

        Service service = new Service();
        int versionCode;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package can't be found, the callback ends with an unchecked
            // exception and the token is never registered.
            throw new RuntimeException("Could not get package name: " + e);
        }
        service.register(token, TrackingUtils.getAndroidId(this),TrackingUtils.getDeviceId(this), "" + versionCode, AppUtils.getDeviceInfo());
    }


}
