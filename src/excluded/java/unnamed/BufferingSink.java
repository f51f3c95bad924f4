/*
 * Collects written bytes in a SegmentBuffer and forwards them to the wrapped TargetSink. Each
 * write method appends to the buffer and then calls emitCompleteSegments, which passes on
 * everything except a partly filled tail segment. flush passes on the whole buffer and then
 * flushes the target. close passes on the remainder, closes the target and sets closed. Once
 * closed is set, every write, flush and emitCompleteSegments call goes to Logger3.fail("closed")
 * instead of touching the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferingSink implements WritableSink {
    /**
     * Set only by close, and set there even when forwarding or closing the target throws. Every
     * write path and flush checks it before using the buffer.
     */
    public boolean closed;
    public final TargetSink sink;
    public final SegmentBuffer buffer;

    public BufferingSink(TargetSink sink) {
        this.sink = sink;
        this.buffer = new SegmentBuffer();
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none.
     * The original object is rethrown unchanged. The RuntimeException return type exists only so
     * callers can write "throw rethrowUnchecked(...)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final WritableSink write(byte[] bArr) {
        if (!this.closed) {
            this.buffer.writeBytes(bArr.length, bArr);
            emitCompleteSegments();
            return this;
        }
        Logger3.fail("closed");
        return null;
    }

    @Override
    public final void writeFrom(long j, SegmentBuffer segmentBuffer) {
        // Calling getClass on a null argument throws NullPointerException before anything is
        // buffered.
        segmentBuffer.getClass();
        if (!this.closed) {
            this.buffer.writeFrom(j, segmentBuffer);
            emitCompleteSegments();
        } else {
            Logger3.fail("closed");
        }
    }

    @Override
    public final SinkTimeout timeout() {
        return this.sink.timeout();
    }

    public final WritableSink writeUtf8(String str) {
        str.getClass();
        if (!this.closed) {
            int length = str.length();
            this.buffer.writeUtf8(0, length, str);
            emitCompleteSegments();
            return this;
        }
        Logger3.fail("closed");
        return null;
    }

    public final BufferingSink emitCompleteSegments() {
        if (!this.closed) {
            SegmentBuffer segmentBuffer = this.buffer;
            // Example: size 10000 with a tail at pos 0, limit 1808 and owner true gives 10000 -
            // 1808 = 8192, so only the full segment is forwarded. A full tail (limit 8192) or a
            // tail that is not owned leaves size at 10000.
            long size = segmentBuffer.size;
            if (size == 0) {
                size = 0;
            } else {
                // head.prev is read as the last segment, the one later writes keep filling. It is
                // only reached when size is non-zero.
                BufferSegment segment = segmentBuffer.head;
                segment.getClass();
                BufferSegment segment2 = segment.prev;
                segment2.getClass();
                int limit = segment2.limit;
                if (limit < 8192 && segment2.owner) {
                    size -= limit - segment2.pos;
                }
            }
            if (size > 0) {
                this.sink.writeFrom(size, segmentBuffer);
            }
            return this;
        }
        Logger3.fail("closed");
        return null;
    }

    @Override
    public final void close() {
        try {
            // A second close finds isOpen false and does nothing.
            boolean zIsOpen = isOpen();
            TargetSink rawSink = this.sink;
            if (zIsOpen) {
                Throwable th;
                try {
                    SegmentBuffer segmentBuffer = this.buffer;
                    long j = segmentBuffer.size;
                    if (j > 0) {
                        rawSink.writeFrom(j, segmentBuffer);
                    }
                    // A failure while forwarding is kept rather than thrown, so the target is
                    // still closed.
                    th = null;
                } catch (Throwable th1) {
                    th = th1;
                }
                try {
                    rawSink.close();
                } catch (Throwable th2) {
                    // If both steps fail, the forwarding error is thrown and the close error is
                    // dropped.
                    if (th == null) {
                        th = th2;
                    }
                }
                // Set before rethrowing, so a failed close still leaves this sink closed.
                this.closed = true;
                if (th != null) {
                    throw th;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final void flush() {
        if (isOpen()) {
            SegmentBuffer segmentBuffer = this.buffer;
            long j = segmentBuffer.size;
            TargetSink rawSink = this.sink;
            if (j > 0) {
                rawSink.writeFrom(j, segmentBuffer);
            }
            // Unlike emitCompleteSegments, this forwards the partly filled tail too, before
            // flushing the target.
            rawSink.flush();
            return;
        }
        Logger3.fail("closed");
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (!this.closed) {
            // The count returned is whatever the buffer's write reports. Full segments are
            // forwarded afterwards.
            int iWrite = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return iWrite;
        }
        Logger3.fail("closed");
        return 0;
    }

    @Override
    public final WritableSink writeByte(int i) {
        if (!this.closed) {
            this.buffer.writeByte(i);
            emitCompleteSegments();
            return this;
        }
        Logger3.fail("closed");
        return null;
    }

    @Override
    public final WritableSink writeInt(int i) {
        if (!this.closed) {
            this.buffer.writeInt(i);
            emitCompleteSegments();
            return this;
        }
        Logger3.fail("closed");
        return null;
    }

    @Override
    public final WritableSink writeShort(int i) {
        if (!this.closed) {
            SegmentBuffer segmentBuffer = this.buffer;
            // Two bytes of room are asked for so both stores below land in one segment's data.
            BufferSegment segmentM = segmentBuffer.writableSegment(2);
            byte[] bArr = segmentM.data;
            int i2 = segmentM.limit;
            int i3 = i2 + 1;
            // Big-endian order: 0x1234 stores 0x12 and then 0x34. Bits above the low 16 are
            // dropped.
            bArr[i2] = (byte) ((i >>> 8) & 255);
            bArr[i3] = (byte) (i & 255);
            segmentM.limit = i3 + 1;
            // The bytes went straight into the segment array, so the buffer's size has to be
            // raised by hand.
            segmentBuffer.size += 2;
            emitCompleteSegments();
            return this;
        }
        Logger3.fail("closed");
        return null;
    }
}
