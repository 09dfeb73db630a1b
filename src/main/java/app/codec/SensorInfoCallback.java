/*
 * Handles the reply to a sensor-info request. On success it can first record in preferences when
 * and which sensor info was sent, then it dispatches code 1004 with the result. On failure it
 * dispatches code 1005 with the error, unless the service has stopped.
 */
package app.codec;

import org.json.JSONObject;

public final class SensorInfoCallback implements RequestCallback<JSONObject> {
    public final SensorService.Dispatcher.SensorInfoRequest request;
    public final boolean shouldPersist;
    public final JSONObject sensorInfo;

    public SensorInfoCallback(SensorService.Dispatcher.SensorInfoRequest request, boolean shouldPersist, JSONObject sensorInfo) {
        this.request = request;
        this.shouldPersist = shouldPersist;
        this.sensorInfo = sensorInfo;
    }

    public final void onSuccess(SplashPresenterContract<JSONObject> response) {
        if (this.shouldPersist) {
            // 记录传感器信息的发送时间和哈希
            PreferenceStore preferences = request.dispatcher.service.preferences;
            long currentTimeMillis = System.currentTimeMillis();
            JSONObject info = this.sensorInfo;
            // The timestamp, hash and flag go through the same editor and are saved together by
            // the single apply call below.
            preferences.editor.putLong("sensorInfoSent", currentTimeMillis);
            preferences.editor.putString("sensorInfoSha", PreferenceStore.hashOf(info));
            preferences.editor.putBoolean("sensorInfoFlag", false);
            preferences.editor.apply();
        }
        // Dispatch happens whether or not the persistence step ran.
        request.dispatcher.dispatch(1004, response.result);
    }

    public final void onFailure(com.alrirex.android.sdk._internal.ae error) {
        // Failures that arrive after the service has stopped are dropped without being dispatched.
        if (!request.dispatcher.service.stopped) {
            request.dispatcher.dispatch(1005, error);
        }
    }
}
