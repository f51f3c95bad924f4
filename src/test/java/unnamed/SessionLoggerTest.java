package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SessionLogger: events reach its sink, and wait in a bounded queue while there is none. */
@RunWith(RobolectricTestRunner.class)
public class SessionLoggerTest {
    @Test
    public void becomeContactErrorGoesThroughTheSessionLoggerToItsSink() {
        java.util.List<SessionEvent> received = new java.util.ArrayList<>();
        SessionLogger logger = SessionLogger.INSTANCE;
        logger.sink = received::add;
        BecomeContactErrorReporter.reportBecomeContactError("add", new IllegalStateException());
        org.robolectric.Shadows.shadowOf(logger.handler.getLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("cid.become_contact.error", received.get(0).name);
        assertEquals("unknown", received.get(0).params.get("error"));
        assertEquals("add", received.get(0).params.get("operation"));
        // While logging is off, events wait in a queue that is dropped before it fills.
        logger.sink = null;
        for (int i = 0; i < 128; i++) {
            logger.logEvent(AnalyticsEvent2.create("e" + i, null));
        }
        assertEquals(1, logger.pendingEvents.size());
    }
}
