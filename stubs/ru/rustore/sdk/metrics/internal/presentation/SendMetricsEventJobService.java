// Stand-in for the RuStore SDK (ru.rustore.sdk, an app store; not served): the job that sends the store's metrics; c tells whether it stopped.
package ru.rustore.sdk.metrics.internal.presentation;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SendMetricsEventJobService extends JobService {
    public boolean c;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        c = true;
        return false;
    }
}
