/*
 * Stand-in for the indoor-positioning SDK's internal upload-job callback (the SDK beyond the
 * project's files is not served): ends the scheduled job when its upload run is done.
 */
package positioning.sdk.core.impl.offline.jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;

import positioning.sdk.core.impl.upload.DataUploadTask;

public class DataUploadJobCallback implements DataUploadTask.Callback {

    public final JobService service;
    public final JobParameters parameters;

    public DataUploadJobCallback(JobService service, JobParameters parameters) {
        this.service = service;
        this.parameters = parameters;
    }

    @Override
    public void onUploadFinished(boolean success) {
        service.jobFinished(parameters, !success);
    }
}
