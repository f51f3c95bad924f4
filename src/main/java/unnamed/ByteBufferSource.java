/*
 * Interface that supplies a ByteBuffer together with two int strides, for rows and pixels.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteBufferSource {
    int getRowStride();

    int getPixelStride();

    ByteBuffer getPlaneBuffer();
}
