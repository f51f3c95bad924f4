/*
 * Describes one glyph by reading its metadata entry at glyphIndex from the shaper's list into a
 * per-thread MetadataTable. toString uses that table to print the entry's id and codepoints in
 * hex.
 */
package unnamed;

public final class GlyphInfo {
    /**
     * There is one buffer per thread, reused by each obtainBuffer call, so each call overwrites
     * what the previous call on that thread read.
     */
    public static final ThreadLocal localBuffer = new ThreadLocal<>();
    public int glyphIndex;
    public volatile int generation;
    public GlyphRepository shaper;

    public final MetadataTable obtainBuffer() {
        ThreadLocal threadLocal = localBuffer;
        MetadataTable buffer = (MetadataTable) threadLocal.get();
        if (buffer == null) {
            buffer = new MetadataTable();
            threadLocal.set(buffer);
        }
        ((GlyphTableList) shaper.list).readItem(buffer, glyphIndex);
        return buffer;
    }

    public final String toString() {
        int intAt;
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        ByteBufferReader table = obtainBuffer();
        // The short at 4 is an offset from position. Zero means the id is absent, and it then
        // prints as 0.
        int length = table.getShortAt(4);
        if (length != 0) {
            intAt = table.buffer.getInt(length + table.position);
        } else {
            intAt = 0;
        }
        sb.append(Integer.toHexString(intAt));
        sb.append(", codepoints:");
        int vectorLength = obtainBuffer().getVectorLength();
        for (int i = 0; i < vectorLength; i++) {
            // The buffer is refetched on every pass, but it re-reads the same entry, so the output
            // stays consistent while glyphIndex is unchanged.
            MetadataTable table2 = obtainBuffer();
            sb.append(Integer.toHexString(table2.getVectorOffset(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
