/*
 * Iterates over a ByteSource stream as 4-bit values, taking the high bits of each byte first. It
 * reads the stream through a reusable buffer, and hasNext refills that buffer once it is used up.
 */
package unnamed;

import android.util.Log;

import java.io.InputStream;
import java.io.IOException;
import java.util.Iterator;

public final class BitReader implements Iterator {
    public int bitPos;
    public int bufferPos;
    public ByteSource source;
    public int bufferLength;
    public byte[] buffer;

    @Override
    public final boolean hasNext() {
        boolean bl = true;
        // A refill starts once the buffer is consumed; a read returning -1 at end of stream, or a
        // failure setting 0, makes hasNext false.
        if (this.bufferPos == this.bufferLength) {
            this.bufferPos = 0;
            try {
                InputStream byteArrayInputStream = this.source.stream;
                byte[] byArray = this.buffer;
                this.bufferLength = byteArrayInputStream.read(byArray, 0, byArray.length);
            }
            catch (IOException iOException) {
                Log.e("DEBUG", "IO fail", iOException);
                this.bufferLength = 0;
            }
        }
        if (this.bufferLength <= 0) {
            bl = false;
        }
        return bl;
    }

    @Override
    public final Object next() {
        int sample = 0;
        int bits = 4;
        // If the stream ends partway through a value, the result holds only the bits read so far.
        while (bits > 0 && this.hasNext()) {
            int m = Math.min(8 - this.bitPos, bits);
            int offset = 8 - this.bitPos - m;
            // With bitPos 0 and byte 0xB6, m is 4 and offset is 4, so the mask 0xF0 gives 0xB; the
            // next call uses offset 0 and yields 0x6.
            sample = sample << m | (this.buffer[this.bufferPos] & (1 << m) - 1 << offset) >> offset;
            bits -= m;
            this.bitPos += m;
            if (this.bitPos >= 8) {
                this.bufferPos = this.bufferPos + 1;
                this.bitPos = this.bitPos - 8;
            }
        }
        return sample;
    }

    @Override
    public final void remove() {

    }
}
