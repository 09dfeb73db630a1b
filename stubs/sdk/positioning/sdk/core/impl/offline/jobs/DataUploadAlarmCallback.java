/*
 * Stand-in for the indoor-positioning SDK's internal upload-alarm callback (the SDK beyond the
 * project's files is not served): stops the alarm's service when its upload run is done.
 */
package positioning.sdk.core.impl.offline.jobs;

import android.app.Service;

import positioning.sdk.core.impl.upload.DataUploadTask;

public class DataUploadAlarmCallback implements DataUploadTask.Callback {

    public final Service service;

    public DataUploadAlarmCallback(Service service) {
        this.service = service;
    }

    @Override
    public void onUploadFinished(boolean success) {
        service.stopSelf();
    }
}
