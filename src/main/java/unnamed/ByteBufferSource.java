package unnamed;

import java.nio.ByteBuffer;

/**
 * One plane's buffer together with its row and pixel strides.
 */
public interface ByteBufferSource {
    int getRowStride2();

    int getPixelStride2();

    ByteBuffer getPlaneBuffer();
}
