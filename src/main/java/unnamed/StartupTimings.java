/*
 * Records how long experiment setup stages took. Each stored ExperimentSet is reported to the
 * recorder in milliseconds unless it equals NONE.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class StartupTimings implements StartupTimingSink {
    public ExperimentSet studiesActivationTime;
    public ExperimentSet featuresInitTime;

    @Override
    public final void setStudiesActivationTime(ExperimentSet experimentSet) {
        this.studiesActivationTime = experimentSet;
    }

    public final void report(MetricsRecorder metricsRecorder) {
        ExperimentSet experimentSet = ExperimentSet.NONE;
        // NONE is the receiver of equals, so the comparison relies on NONE's equality rather than
        // the stored value's.
        boolean zEquals = experimentSet.equals(this.studiesActivationTime);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        if (!zEquals) {
            metricsRecorder.recordTime("ABRO.Experiments.StudiesActivationTime", this.studiesActivationTime.durationMillis(), timeUnit);
        }
        if (experimentSet.equals(this.featuresInitTime)) {
            return;
        }
        metricsRecorder.recordTime("ABRO.Experiments.FeaturesAndExperimentsInitTime", this.featuresInitTime.durationMillis(), timeUnit);
    }
}
