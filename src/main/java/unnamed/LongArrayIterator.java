package unnamed;

public final class LongArrayIterator extends kotlin.collections.LongIterator {

    public long[] values;

    public int index;

    public LongArrayIterator() {
        super();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.values.length;
    }

    /**
     * Reading past the end rolls index back and throws an IllegalStateException with the message
     * (through ErrorReporter3.report), so index never exceeds values.length.
     */
    @Override
    public final long nextLong() {
        try {
            long[] jArr = this.values;
            int i = this.index;
            this.index = i + 1;
            return jArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            ErrorReporter3.report(e.getMessage());
            return 0L;
        }
    }
}
