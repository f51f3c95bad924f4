/*
 * Checks how VideoSizeProvider picks a size from its FormatList. The provider reads the list
 * through length and get, so each case swaps in an anonymous FormatList over fixed media3 Formats
 * and checks the Size it returns, or null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.media3.common.Format;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.video.m3.data.Size;

/** VideoSizeProvider: the video size taken from the tallest format. */
@RunWith(RobolectricTestRunner.class)
public class VideoSizeProviderTest {
    @Test
    public void videoSizeIsTheFirstTallestFormat() {
        // Two formats share the greatest height, 720. The expected 1280 by 720 is the earlier one,
        // so a later format of equal height must not replace it.
        List<Format> formats = Arrays.asList(
                new Format.Builder().setWidth(640).setHeight(360).build(),
                new Format.Builder().setWidth(1280).setHeight(720).build(),
                new Format.Builder().setWidth(960).setHeight(720).build());
        VideoSizeProvider provider = new VideoSizeProvider();
        provider.formats = new FormatList() {
            @Override
            public int length() {
                return formats.size();
            }

            @Override
            public Format get(int index) {
                return formats.get(index);
            }
        };
        assertEquals(new Size(1280, 720), provider.getVideoSize());
        provider.formats = new FormatList() {
            @Override
            public int length() {
                return 0;
            }

            @Override
            public Format get(int index) {
                // Throws so the test fails if the provider reads an element while length reports
                // none.
                throw new IndexOutOfBoundsException();
            }
        };
        // An empty list yields null rather than a default size.
        assertNull(provider.getVideoSize());
    }
}
