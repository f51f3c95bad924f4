/*
 * Checks that DewarperPointsParser reads the corner coordinates of a document edge from JSON and
 * scales them by the image size. The image width and height are set before parse so the fractions
 * can be turned into pixels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import com.yandex.smartcamera.docscanner.dewarper.base.ImageDewarperPoints;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DewarperPointsParser scales the document edge's corners to the image. */
@RunWith(RobolectricTestRunner.class)
public class DewarperPointsParserTest {
    @Test
    public void dewarperPointsParserScalesTheDocumentEdgeToTheImage() {
        // The corners are fractions under cbirdaemon.documentEdges, and unrelated keys at both
        // levels are ignored. With width 200 and height 100, corner (0.1, 0.2) becomes (20, 20)
        // and (0.9, 0.8) becomes (180, 80).
        String json = "{\"other\":1,\"cbirdaemon\":{\"skip\":[1],\"documentEdges\":["
                + "{\"coordinates\":[[0.1,0.2],[0.9,0.2],[0.9,0.8],[0.1,0.8]]}]}}";
        DewarperPointsParser parser = new DewarperPointsParser();
        parser.setImageWidth(200);
        parser.setImageHeight(100);
        ImageDewarperPoints points = parser.parse(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
        // The four coordinate pairs map in order to top left, top right, bottom right and bottom
        // left.
        assertEquals(new Point(20, 20), points.topLeft);
        assertEquals(new Point(180, 20), points.topRight);
        assertEquals(new Point(180, 80), points.bottomRight);
        assertEquals(new Point(20, 80), points.bottomLeft);
    }

    @Test
    public void dewarperPointsParserUsesTheFirstOfSeveralDocumentEdges() {
        // A second edge with every corner at the centre would give (100, 50), so getting (20, 20)
        // shows only the first edge is used.
        String json = "{\"cbirdaemon\":{\"documentEdges\":["
                + "{\"coordinates\":[[0.1,0.2],[0.9,0.2],[0.9,0.8],[0.1,0.8]]},"
                + "{\"coordinates\":[[0.5,0.5],[0.5,0.5],[0.5,0.5],[0.5,0.5]]}]}}";
        DewarperPointsParser parser = new DewarperPointsParser();
        parser.setImageWidth(200);
        parser.setImageHeight(100);
        ImageDewarperPoints points = parser.parse(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
        assertEquals(new Point(20, 20), points.topLeft);
        assertEquals(new Point(20, 80), points.bottomLeft);
    }
}
