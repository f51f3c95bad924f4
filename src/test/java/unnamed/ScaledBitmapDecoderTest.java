/*
 * Checks that ScaledBitmapDecoder halves the size of a 400×300 PNG while it stays above the given
 * limits, and decodes it at full size when no limits are given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ScaledBitmapDecoder halves a large image until it is just above its limits; with no limits it decodes at full size. */
@RunWith(RobolectricTestRunner.class)
public class ScaledBitmapDecoderTest {
    @Test
    public void largeImagesAreSampledDown() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 400×300 image is encoded to PNG in memory as the input.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_ARGB), "png", png);
        byte[] data = png.toByteArray();
        Context context = RuntimeEnvironment.getApplication();

        BitmapDrawable sampled = new ScaledBitmapDecoder(100, 100).decodeScaled(context, data);
        // With a 100×100 limit, 400×300 halves to 200×150; one more halving would give 100×75,
        // below the height limit, so decoding stops at 200×150.
        assertEquals(200, sampled.getBitmap().getWidth());
        assertEquals(150, sampled.getBitmap().getHeight());
        BitmapDrawable full = new ScaledBitmapDecoder().decodeScaled(context, data);
        assertEquals(400, full.getBitmap().getWidth());
    }
}
