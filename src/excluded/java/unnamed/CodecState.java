/*
 * Immutable step in a bit-cost search. Each append returns a new state that chains another token
 * onto stream and tracks the current mode, the count of pending raw bytes and the running bit
 * total. canExtendTo compares two states by cost, and padTo closes a pending byte run.
 */
package unnamed;

public final class CodecState {
    public static final CodecState INITIAL = new CodecState(ByteSink.EMPTY, 0, 0, 0);
    public final ByteSink stream;
    public final int mode;
    public final int bytes;
    public final int bits;
    /**
     * Header cost of the pending byte run: 0 with no bytes, 10 for 1 to 31, 20 for 32 to 62, and
     * 21 above 62.
     */
    public final int sizeTier;

    public CodecState(ByteSink stream, int mode, int bytes, int bits) {
        this.stream = stream;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
        this.sizeTier = bytes > 62 ? 21
                : bytes > 31 ? 20
                : bytes > 0 ? 10 : 0;
    }

    public final CodecState appendLiteral(int index) {
        ByteSink out = this.stream;
        int mode = this.mode;
        int bits = this.bits;
        // Modes 2 and 4 first switch to mode 0 using the packed transition entry, whose high 16
        // bits are the bit length and low 16 bits the code.
        if (mode == 4 || mode == 2) {
            int[] entry = DeflateTables.TRANSITIONS[mode];
            int op = entry[0] >> 16;
            out = new BitSinkWrapper(out, entry[0] & 0xFFFF, op);
            bits += op;
            mode = 0;
        }
        int bytes = this.bytes;
        // The first byte and the 32nd byte each cost 18 bits, the 63rd costs 9, and every other
        // byte costs 8; for example, bytes 0 adds 18 and bytes 5 adds 8.
        int code = (bytes != 0 && bytes != 31)
                ? (bytes == 62 ? 9 : 8)
                : 18;
        CodecState result = new CodecState(out, mode, ++bytes, bits + code);
        // At 2078 pending bytes the run is closed at once through padTo(index + 1).
        return bytes == 2078 ? result.padTo(index + 1) : result;
    }

    public final CodecState padTo(int index) {
        int bytes = this.bytes;
        if (bytes == 0) return this;
        BitWriterState out = new BitWriterState(this.stream);
        out.padding = index - bytes;
        out.length = bytes;
        Logger8.trace();
        return new CodecState(out, mode, 0, this.bits);
    }

    public final boolean canExtendTo(CodecState other) {
        int base = DeflateTables.TRANSITIONS[mode][other.mode] >> 16;
        int bits = this.bits + base;
        if (this.bytes < other.bytes) {
            // Example: this.bits 40, a transition of 5, this.bytes 0 and other.bytes 3 give 40 + 5
            // + 10 = 55, so the result is true only if other.bits is at least 55.
            bits += other.sizeTier - this.sizeTier;
        } else if (this.bytes > other.bytes && other.bytes > 0) {
            bits += 10;
        }
        return bits <= other.bits;
    }

    public final CodecState appendDistance(int newMode, int distance) {
        int bits = this.bits;
        ByteSink out = this.stream;
        int oldMode = this.mode;
        if (newMode != oldMode) {
            int entry = DeflateTables.TRANSITIONS[oldMode][newMode];
            int shift = entry >> 16;
            out = new BitSinkWrapper(out, entry & 0xFFFF, shift);
            bits += shift;
        }
        // Mode 2 writes the value in 4 bits and other modes in 5; the result starts with no
        // pending bytes.
        int mode = newMode == 2 ? 4 : 5;
        out = new BitSinkWrapper(out, distance, mode);
        return new CodecState(out, newMode, 0, bits + mode);
    }

    public final CodecState appendCommand(int command, int extra) {
        int mode = this.mode;
        int encoding = mode == 2 ? 4 : 5;
        int code = DeflateTables.SHIFTS[mode][command];
        ByteSink first = new BitSinkWrapper(this.stream, code, encoding);
        ByteSink second = new BitSinkWrapper(first, extra, 5);
        return new CodecState(second, mode, 0, this.bits + encoding + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", DeflateTables.MODE_NAMES[mode], this.bits, this.bytes);
    }
}
