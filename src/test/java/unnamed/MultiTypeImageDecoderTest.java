/*
 * Decodes an inline 10x20 SVG with the decoder built with byte 1, asking for 40x80. Checks that
 * the result is an SVG whose document size is set to the target while the viewBox stays 10 wide,
 * so the drawing is scaled rather than cut.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SVG branch: a stream is parsed and the document is sized to the requested target. */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeImageDecoderTest {
    @Test
    public void svgStreamIsParsedAndSizedToTheTarget() {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"10\" height=\"20\" viewBox=\"0 0 10 20\">"
                + "<rect width=\"10\" height=\"20\" fill=\"red\"/></svg>";
        MultiTypeImageDecoder decoder = new MultiTypeImageDecoder((byte) 1);
        // 40 and 80 are the requested target width and height.
        Resource resource = decoder.decode(
                new ByteArrayInputStream(svg.getBytes(StandardCharsets.UTF_8)), 40, 80, new Options());
        assertTrue(resource.get() instanceof SVG);
        SVG document = (SVG) resource.get();
        assertEquals(40f, document.getDocumentWidth(), 0f);
        assertEquals(80f, document.getDocumentHeight(), 0f);
        // The viewBox keeps the source width of 10 against a document width of 40, a scale of 4.
        assertEquals(10f, document.getDocumentViewBox().width(), 0f);
    }
}
