/*
 * Builds one bundle and decodes it with two BundleCueDecoder modes: mode 0 yields a TextCue and
 * mode 4 a LiveOffsetSettings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BundleCueDecoder: the cue and live offset values it reads from a bundle, and the unset markers it keeps. */
@RunWith(RobolectricTestRunner.class)
public class BundleCueDecoderTest {
    @Test
    public void cueBundleReaderKeepsUnsetMarkersUnlessBothKeysOfAPairExist() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("0", "hello");
        bundle.putFloat("4", 0.5f);
        bundle.putInt("9", 1);
        bundle.putFloat("a", 0.25f);
        TextCue cue = (TextCue) new BundleCueDecoder((byte) 0).fromBundle(bundle);
        assertEquals("hello", cue.text.toString());
        // Position and its anchor keep their unset markers, -Float.MAX_VALUE and
        // Integer.MIN_VALUE. The text size type and size, both present, are read as given.
        assertEquals(-3.4028235E38f, cue.position, 0f);
        assertEquals(Integer.MIN_VALUE, cue.positionAnchor);
        assertEquals(1, cue.textSizeType);
        assertEquals(0.25f, cue.textSize, 0f);
        assertEquals(0xFF000000, cue.windowColor);
        assertNull(cue.bitmap);

        // Mode 4 reads the same bundle after a long is added. Its position keeps its own unset
        // marker, the negative of Long.MAX_VALUE.
        bundle.putLong("1", 3000L);
        LiveOffsetSettings live = (LiveOffsetSettings) new BundleCueDecoder((byte) 4).fromBundle(bundle);
        assertEquals(3000L, live.liveOffsetMs);
        assertEquals(-9223372036854775807L, live.positionMs);
    }
}
