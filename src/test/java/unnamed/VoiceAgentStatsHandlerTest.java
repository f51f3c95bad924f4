/*
 * Feeds VoiceAgentStatsHandler a short series of Messages built by message and checks the JSON it
 * writes. The checks cover which codes it accepts, the counts it records, which keys it leaves
 * out, and that reset makes it idle with an empty object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VoiceAgentStatsHandler: the voice agent statistics it counts from messages and reports as JSON. */
@RunWith(RobolectricTestRunner.class)
public class VoiceAgentStatsHandlerTest {
    /**
     * Message.obtain takes a Message from the system pool. Only what, arg1 and obj are filled,
     * since those are the fields the handler is given here.
     */
    private static Message message(int what, int arg1, Object obj) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg1;
        msg.obj = obj;
        return msg;
    }

    @Test
    public void voiceAgentStatsCountSpeechAndReportOnlyWhatHappened() throws Exception {
        VoiceAgentStatsHandler handler = new VoiceAgentStatsHandler(null);
        assertTrue(handler.accepts(message(1100, 0, null)));
        assertFalse(handler.accepts(message(1200, 0, null)));
        // isIdle holds before any message and again after reset.
        assertTrue(handler.isIdle());
        handler.handleMessage(message(1101, 0, null));
        handler.handleMessage(message(1101, 0, null));
        handler.handleMessage(message(1110, 1, null));
        handler.handleMessage(message(1102, 0, null));
        handler.handleMessage(message(1105, 0, new SpeakEvent("Hello", " world", "Hello there")));
        handler.handleMessage(message(1106, 0, "Hello"));
        JSONObject stats = new JSONObject(handler.toJsonString());
        // Keys appear only for events that occurred, so "es" is missing. optInt gives 0 for a
        // missing key, so "c" may be either absent or 0.
        assertEquals(1, stats.getInt("vs"));
        assertFalse(stats.has("es"));
        assertEquals(1, stats.getInt("bs"));
        assertEquals(1, stats.getInt("a"));
        assertEquals(6, stats.getInt("cc"));
        assertEquals(11, stats.getInt("mnc"));
        assertEquals(1, stats.getInt("u"));
        assertEquals(6, stats.getInt("uc"));
        assertEquals(0, stats.optInt("c"));
        assertEquals(2, stats.getJSONArray("wc").length());
        handler.reset();
        assertTrue(handler.isIdle());
        assertEquals("{}", handler.toJsonString());
    }
}
