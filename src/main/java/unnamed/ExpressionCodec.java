/*
 * Policy that reads a key from slot 1 and a value from slot 0 of the buffer state, then stores
 * key.resolve(value) under that key in a single bracketed edit.
 */
package unnamed;

public final class ExpressionCodec extends PolicyBase {
    public static final ExpressionCodec DEFAULT = new ExpressionCodec(0, 2, 1);

    @Override
    public final void applyTo(BufferState state, BufferFrame frame, RingBuffer buffer, BufferVisitor visitor, BufferContext context) {
        SlotKey key = (SlotKey) state.get(1);
        SlotValue value = (SlotValue) state.get(0);
        buffer.beginEdit();
        // A null value in slot 0 throws NullPointerException here, before the edit writes
        // anything.
        value.getClass();
        buffer.put(key, key.resolve(value));
        buffer.endEdit();
    }

    public ExpressionCodec(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
