package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import okio.Buffer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the files that r9-h6 brought in: voice agent statistics, animated image detection, track ordering. */
@RunWith(RobolectricTestRunner.class)
public class R9H6CausesTest {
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
        assertTrue(handler.isIdle());
        handler.handleMessage(message(1101, 0, null));
        handler.handleMessage(message(1101, 0, null));
        handler.handleMessage(message(1110, 1, null));
        handler.handleMessage(message(1102, 0, null));
        handler.handleMessage(message(1105, 0, new SpeakEvent("Hello", " world", "Hello there")));
        handler.handleMessage(message(1106, 0, "Hello"));
        JSONObject stats = new JSONObject(handler.toJsonString());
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

    private static Object processorFor(byte[] header) throws Exception {
        Buffer source = new Buffer().write(header);
        ImageSource6 imageSource = () -> source;
        return new DefaultFactory().create().create(new FrameContext(imageSource), new Parameters(), new Logger5());
    }

    @Test
    public void onlyAnimatedFormatsGetAProcessor() throws Exception {
        assertTrue(processorFor("GIF89a....".getBytes()) instanceof PipelineProcessor);
        byte[] webp = "RIFF\0\0\0\0WEBPVP8X\0\0\0\0\0\0\0\0\0\0".getBytes("ISO-8859-1");
        assertNull(processorFor(webp));
        webp[20] = 2;
        assertTrue(processorFor(webp) instanceof PipelineProcessor);
        assertNull(processorFor(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}));
    }

    @Test
    public void enabledTracksWinAndWeightPrefersTheLowerIndex() {
        TrackGroup group = new TrackGroup(new Format.Builder().build());
        PrioritizedItem enabled = new PrioritizedItem(0, group, 0);
        enabled.enabled = true;
        enabled.weight = 5;
        PrioritizedItem disabled = new PrioritizedItem(0, group, 0);
        disabled.weight = 0;
        assertTrue(enabled.compareTo(disabled) > 0);
        disabled.enabled = true;
        assertTrue(disabled.compareTo(enabled) > 0);
    }
}
