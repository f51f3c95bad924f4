/*
 * Builds a processor from the factory for raw header bytes and checks which headers yield one. GIF
 * and a WebP header with byte 20 set to 2 each get a pipeline processor. A WebP header with that
 * byte zero, and a PNG signature, get none.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HdrSupportFilter: a processor is created only for the animated image formats. */
@RunWith(RobolectricTestRunner.class)
public class HdrSupportFilterTest {
    /**
     * Wraps the bytes in an in-memory buffer as the image source, and returns whatever the
     * factory's create call gives, null when it declines.
     */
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
        // Only byte 20 changes between the two WebP checks, so that byte alone decides between
        // null and a processor.
        webp[20] = 2;
        assertTrue(processorFor(webp) instanceof PipelineProcessor);
        assertNull(processorFor(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}));
    }
}
