package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the classes that round 9's first helper brought in. */
@RunWith(RobolectricTestRunner.class)
public class R9H1CausesTest {
    private static Element2[] children(Element2 parent, String... names) {
        Element2[] result = new Element2[names.length];
        for (int i = 0; i < names.length; i++) {
            result[i] = new Element2(names[i]);
            result[i].parent = parent;
            parent.children.add(result[i]);
        }
        return result;
    }

    @Test
    public void nthChildMatchesPositionsFromEitherEndAndOfType() {
        Element2[] kids = children(new Element2("g"), "rect", "circle", "rect", "rect", "circle");
        NthChildMatcher odd = new NthChildMatcher(null, true, 2, 1, false);
        assertTrue(odd.matches(kids[0]));
        assertFalse(odd.matches(kids[1]));
        assertTrue(odd.matches(kids[4]));
        // -n+2 from the end: the last two only.
        NthChildMatcher lastTwo = new NthChildMatcher(null, false, -1, 2, false);
        assertFalse(lastTwo.matches(kids[2]));
        assertTrue(lastTwo.matches(kids[3]));
        assertTrue(lastTwo.matches(kids[4]));
        // of type: kids[2] is the second rect.
        NthChildMatcher secondRect = new NthChildMatcher(null, true, 0, 2, true);
        assertTrue(secondRect.matches(kids[2]));
        assertFalse(secondRect.matches(kids[3]));
        assertTrue(new NthChildMatcher(null, true, 0, 1, false).matches(new Element2("svg")));
        assertEquals("nth-last-child(-1n+2)", lastTwo.toString());
    }

    @Test
    public void timelineSeekMapIsLinearInSamplesAndClampedToTheData() {
        StreamInfo info = new StreamInfo();
        info.sampleRate = 44100;
        SeekData data = new SeekData();
        data.streamInfo = info;
        data.startPosition = 1000;
        data.endPosition = 441000 * 2 + 1000;
        data.totalSamples = 441000;
        TimelineSeekMap map = new TimelineSeekMap();
        map.seekData = data;
        assertEquals(10_000_000L, map.getDurationUs());
        // 5 s is half the samples, half the bytes, less the 30000 step back.
        SeekPointPair half = map.getSeekPoints(5_000_000L);
        assertEquals(1000 + 441000 - 30000, half.first.position);
        assertEquals(half.first, half.second);
        assertEquals(1000, map.getSeekPoints(0).first.position);
        assertEquals(data.endPosition - 1, map.getSeekPoints(20_000_000L).first.position);
    }

    @Test
    public void bdsPrivateKeyEncodesIndexPartsThenTreeState() {
        BdsPrivateKey key = new BdsPrivateKey("SHA-256");
        key.parameters = new TreeParameters();
        key.parameters.height = 10;
        key.parameters.digestParams = new DigestParams();
        key.parameters.digestParams.digestSize = 32;
        key.index = 0x0102;
        key.firstPart = filled(1);
        key.secondPart = filled(2);
        key.thirdPart = filled(3);
        key.fourthPart = filled(4);
        key.treeState = new BdsState();
        byte[] encoded = key.getEncoded();
        assertEquals(1, encoded[0]);
        assertEquals(2, encoded[1]);
        assertEquals(1, encoded[2]);
        assertEquals(2, encoded[34]);
        assertEquals(3, encoded[66]);
        assertEquals(4, encoded[129]);
        // Java serialization's stream magic follows the 130 fixed bytes.
        assertEquals((byte) 0xAC, encoded[130]);
        assertEquals((byte) 0xED, encoded[131]);
    }

    private static byte[] filled(int value) {
        byte[] bytes = new byte[32];
        java.util.Arrays.fill(bytes, (byte) value);
        return bytes;
    }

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
