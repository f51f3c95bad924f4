/*
 * Checks that StartupTimings.report passes to the reporter only the timings that hold a measured
 * value. Studies activation, set to 42, is reported under its name. Features init, set to
 * ExperimentSet.NONE, is skipped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** StartupTimings reports only the timings that were measured. */
public class StartupTimingsTest {
    @Test
    public void startupTimingsReportOnlyMeasuredTimings() {
        StartupTimings timings = new StartupTimings();
        timings.setStudiesActivationTime(new ExperimentSet(42L));
        timings.featuresInitTime = ExperimentSet.NONE;
        List<String> recorded = new ArrayList<>();
        // Converting each duration with its own unit makes the expected 42 ms independent of the
        // unit the reporter receives.
        timings.report((name, duration, unit) -> recorded.add(name + "=" + unit.toMillis(duration)));
        assertEquals(List.of("ABRO.Experiments.StudiesActivationTime=42"), recorded);
    }
}
