/*
 * Runs the same upload from a JobScheduler job. onStartJob builds a DataUploadTask from the job's
 * persistable extras and reports completion through a DataUploadJobCallback that holds these job
 * parameters. onStopJob cancels the job if the system stops it first.
 */
package com.alrirex.android.sdk.internal.offline;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.os.PersistableBundle;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import positioning.sdk.core.impl.upload.DataUploadTask;
import positioning.sdk.core.impl.offline.jobs.DataUploadJobCallback;

/**
 * Executes the data upload task in the background.
 */
public class DataUploadService extends JobService {

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        PersistableBundle bundle = jobParameters.getExtras();

        // Uses the same extra keys as the intent-driven path. Absent longs read as 0, and absent
        // strings or arrays read as null.
        AsyncTaskInstrumentation.execute(
                new DataUploadTask(
                        getApplicationContext(),
                        new DataUploadJobCallback(this, jobParameters),
                        bundle.getString("UPLOAD_BASE_URL"),
                        bundle.getStringArray("UPLOAD_AUTH_HEADERS"),
                        bundle.getStringArray("UPLOAD_AUTH_HEADER_VALUES"),
                        bundle.getLong("UPLOAD_MAX_AGE"),
                        bundle.getLong("UPLOAD_EXPIRES")
                )
        );

        // returning true means the work continues asynchronously
        return true;
    }

    /**
     * Called when the system stops the job before the task finishes. Cancelling by job id removes
     * the scheduled job, and returning false asks for no retry.
     */
    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        JobScheduler jobScheduler = (JobScheduler) getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(jobParameters.getJobId());

        return false; // do not reschedule
    }
}
