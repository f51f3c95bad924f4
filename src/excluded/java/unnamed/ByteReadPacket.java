/*
 * A read view over a linked chain of memory chunks. The constructor caches the head chunk's memory
 * and its read window, and copy duplicates each chunk of the chain into a new packet that uses the
 * same pool.
 */
package unnamed;

public final class ByteReadPacket extends PacketBase {
    /**
     * Shared empty packet, built on the empty chunk with size 0.
     */
    public static final ByteReadPacket EMPTY = new ByteReadPacket(PacketChunk.EMPTY, 0L, PacketChunk.POOL);

    public ByteReadPacket(PacketChunk chunkHead, long packetSize, ChunkPool chunkPool) {
        this.pool = chunkPool;
        this.head = chunkHead;
        this.headMemory = chunkHead.memory;
        this.headPosition = chunkHead.readPosition;
        this.headEnd = chunkHead.writePosition;
        // remaining counts only the bytes after the head chunk. For example, packetSize 100 with
        // head read position 10 and write position 40 leaves 70.
        this.remaining = packetSize - (this.headEnd - this.headPosition);
        if (!this.released) {
            this.released = true;
        }
    }

    @Override
    public final String toString() {
        return "ByteReadPacket(" + remaining() + " bytes remaining)";
    }

    public final ByteReadPacket copy() {
        // Copies the head, then follows next() and links a copy of each later chunk after the
        // previous copy, so chunk order is kept.
        PacketChunk head = ensureHead();
        PacketChunk bufferCopy = head.copy();
        PacketChunk chunkNext = head.next();
        if (chunkNext != null) {
            PacketChunk chunk = bufferCopy;
            do {
                PacketChunk copy = chunkNext.copy();
                chunk.linkNext(copy);
                chunkNext = chunkNext.next();
                chunk = copy;
            } while (chunkNext != null);
        }
        return new ByteReadPacket(bufferCopy, remaining(), this.pool);
    }
}
