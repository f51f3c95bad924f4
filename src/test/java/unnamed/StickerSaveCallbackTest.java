/*
 * Exercises the two outcomes of StickerSaveCallback. On a loaded bitmap it writes the file and
 * calls the save listener with that file and the MIME type, and no event is reported. On a failed
 * load it shows a toast and reports a "sticker" event whose nested params mark the sticker service
 * commit as load_error. In that case it neither calls the save listener nor creates the file. The
 * callback helper routes both listeners into fields, so each test reads the last arguments they
 * received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The keyboard's sticker save callback (a Glide target). */
@RunWith(RobolectricTestRunner.class)
public class StickerSaveCallbackTest {
    /**
     * TemporaryFolder gives each test its own empty directory and deletes it afterwards, so file
     * existence checks start from nothing.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * These fields hold the last arguments seen by the save listener and the reporter; a null
     * value means that listener was never called.
     */
    private File savedFile;
    private String savedType;
    private String reportedEvent;
    private Map reportedParams;

    private StickerSaveCallback callback(File file, String mimeType) {
        Context context = RuntimeEnvironment.getApplication();
        return new StickerSaveCallback(context, file, mimeType,
                (saved, type) -> { savedFile = saved; savedType = type; },
                (event, params) -> { reportedEvent = event; reportedParams = params; },
                (byte) 0);
    }

    @Test
    public void loadedBitmapIsWrittenToTheFileBeforeTheListenerIsTold() throws Exception {
        File file = new File(folder.getRoot(), "sticker.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

        // The second argument is the Glide transition, which is not needed here.
        callback(file, "image/png").onResourceReady(bitmap, null);

        assertSame(file, savedFile);
        assertEquals("image/png", savedType);
        // A non-empty file by the time the call returns shows the bitmap was written to disk
        // within onResourceReady.
        assertTrue(file.length() > 0);
        assertNull(reportedEvent);
    }

    @Test
    public void failedLoadShowsTheErrorAndReportsTheStickerServiceCommitFailure() {
        File file = new File(folder.getRoot(), "sticker.webp");

        // The failure is reported with no exception, as Glide allows.
        callback(file, "image/webp.wasticker").onLoadFailed(null);

        // The expected text is read from the app's resources rather than written as a literal, so
        // it follows whatever that string resource holds.
        assertEquals(RuntimeEnvironment.getApplication().getString(2132089062), ShadowToast.getTextOfLatestToast());
        assertEquals("sticker", reportedEvent);
        // The params map is nested: the sticker_service key holds another map, whose commit entry
        // is load_error.
        assertEquals("load_error", ((Map) reportedParams.get("sticker_service")).get("commit"));
        assertNull(savedFile);
        assertTrue(!file.exists());
    }
}
