/*
 * Pairs the index and text inherited from IndexedValue with a mode byte, and writeTo uses that
 * byte to choose how they reach a ValueSink.
 */
package unnamed;

public final class IndexedValueWriter extends IndexedValue {
    public final byte mode;

    public IndexedValueWriter(String str, int i, byte mode) {
        super(str, i);
        this.mode = mode;
    }

    @Override
    public final void writeTo(ValueSink sink) {
        // Mode 0 calls setValue; every other mode value falls through to addValue with the same
        // index and text.
        switch (mode) {
            case 0:
                sink.setValue(this.index, this.text);
                break;
            default:
                sink.addValue(this.index, this.text);
                break;
        }
    }
}
