/*
 * Reads a vector field at slot 16 of a table in a byte buffer; both methods return 0 when the
 * field is absent.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatTable2 extends ByteBufferReader {
    public final int getVectorOffset(int index) {
        int readPosition = this.getShortAt(16);
        if (readPosition == 0) {
            return 0;
        }
        ByteBuffer buffer = this.buffer;
        // The int at the field is an offset relative to the field itself. The vector starts with
        // its length, followed by 4-byte elements. Example: a field at 100 holding 20 puts the
        // vector at 120, so element 2 is read at 132.
        int fieldPosition = readPosition + this.position;
        return buffer.getInt(index * 4 + (buffer.getInt(fieldPosition) + fieldPosition + 4));
    }

    public final int getVectorLength() {
        int readPosition = this.getShortAt(16);
        if (readPosition == 0) {
            return 0;
        }
        int fieldPosition = readPosition + this.position;
        int vectorPosition = this.buffer.getInt(fieldPosition) + fieldPosition;
        return this.buffer.getInt(vectorPosition);
    }
}
