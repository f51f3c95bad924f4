package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import java.io.IOException;

/**
 * Saves a bitmap under a file name and gives the Uri it was saved at, or null.
 */
public interface ImageSaver {
    Uri saveBitmap(String fileName, Bitmap bitmap) throws IOException;
}
