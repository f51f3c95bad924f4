/*
 * Keeps an ImageReader with its settings and listener; closing the holder closes the reader.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageReaderHolder implements AutoCloseable {
    public int maxImages;
    public short format;
    public ClickListener4 imageListener;
    public boolean isOpen;
    public ImageReader imageReader;

    @Override
    public final void close() {
        // The isOpen field is left unchanged by close.
        this.imageReader.close();
    }
}
