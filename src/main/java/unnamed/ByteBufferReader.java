/*
 * Base for readers of a window of a ByteBuffer that starts at offset, with limit bounding the
 * reads. Each construction creates the shared TextWrapHelper if it does not exist yet.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteBufferReader {
    public int position;
    public ByteBuffer buffer;
    public int offset;
    public int limit;

    public ByteBufferReader() {
        if (TextWrapHelper.instance == null) {
            TextWrapHelper.instance = new TextWrapHelper((byte) 22);
        }
    }

    public final int getShortAt(int i) {
        // Indexes at or past limit return 0 without reading. Reads go to offset + i, so offset 4
        // and i 2 read the short at byte 6.
        if (i < this.limit) {
            return this.buffer.getShort(this.offset + i);
        }
        return 0;
    }
}
