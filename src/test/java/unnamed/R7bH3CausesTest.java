package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** The r7b-h3 files' rules: protocol event handling and the startup timing report. */
public class R7bH3CausesTest {
    static ProtocolEvent event(int type, boolean flag, boolean timestamp) {
        return new ProtocolEvent() {
            @Override public int getType() { return type; }
            @Override public boolean getFlag() { return flag; }
            @Override public boolean getTimestamp() { return timestamp; }
        };
    }

    @Test
    public void protocolEventSetsStateByTypeAndNotifiesOnce() {
        ProtocolEventHandler handler = new ProtocolEventHandler();
        handler.owner = new ProtocolState();
        handler.source = () -> true;
        int[] notified = {0};
        handler.owner.listener = () -> notified[0]++;

        handler.onEvent(event(2, true, true));
        assertTrue(handler.owner.ready);
        assertFalse(handler.owner.value);
        assertTrue(handler.owner.flag);

        handler.onEvent(event(3, true, false));
        assertFalse(handler.owner.ready);
        assertTrue(handler.owner.value);
        assertFalse(handler.owner.flag);

        handler.source = () -> false;
        handler.onEvent(event(5, true, true));
        assertFalse(handler.owner.ready);
        assertFalse(handler.owner.value);
        assertFalse(handler.owner.flag);
        assertEquals(3, notified[0]);
    }

    @Test
    public void startupTimingsReportOnlyMeasuredTimings() {
        StartupTimings timings = new StartupTimings();
        timings.setStudiesActivationTime(new ExperimentSet(42L));
        timings.featuresInitTime = ExperimentSet.NONE;
        List<String> recorded = new ArrayList<>();
        timings.report((name, duration, unit) -> recorded.add(name + "=" + unit.toMillis(duration)));
        assertEquals(List.of("ABRO.Experiments.StudiesActivationTime=42"), recorded);
    }
}
