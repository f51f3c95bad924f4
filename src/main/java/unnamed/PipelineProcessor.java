package unnamed;

import android.graphics.ImageDecoder;
import java.nio.ByteBuffer;

/**
 * Decodes an animated image (GIF, animated WebP or HEIF sequence) from its source with the
 * platform's ImageDecoder and returns the Drawable.
 */
public final class PipelineProcessor implements Transformer2 {
    public ImageSource6 source;
    public Parameters options;
    public boolean legacyMode;

    @Override
    public Object transform(kotlin.coroutines.Continuation continuation) {
        try (okio.BufferedSource reader = source.bufferedSource()) {
            ByteBuffer bytes = ByteBuffer.wrap(reader.readByteArray());
            return ImageDecoder.decodeDrawable(ImageDecoder.createSource(bytes));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
