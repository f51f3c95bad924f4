package unnamed;

import java.io.File;

/**
 * Told by StickerSaveCallback when a loaded sticker has been written to its file, with the file
 * and the MIME type it was written as.
 */
public interface StickerSaveListener {
    void onSaved(File file, String mimeType);
}
