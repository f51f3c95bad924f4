package unnamed;

public abstract class PolicyBase {
    public int limit;
    public int priority;
    public byte state;

    /**
     * State 1 makes toString use the default Object form.
     */
    public PolicyBase() {
        this.state = 1;
        this.priority = -1;
    }

    /**
     * By default, only inputBuffer.d(0) reaches format; the other arguments go unused.
     */
    public void applyTo(BufferState inputBuffer, BufferFrame outputAppendable, RingBuffer format, BufferVisitor outputAppender, BufferContext bufferItem) {
        format.a(inputBuffer.d(0));
    }

    public vzm resolveDefault(BufferState bufferItem) {
        return null;
    }

    /**
     * State 0 prints the class's simple name, or an empty string when that name is null.
     */
    @Override
    public String toString() {
        String string;
        switch (this.state) {
            case 0: {
                string = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
                return string == null ? "" : string;
            }
            default:
                return super.toString();
        }
    }

    public PolicyBase(final int ints, final int objects) {
        this.state = 0;
        this.limit = ints;
        this.priority = objects;
    }

    // Each set bit of defaultsMask replaces the matching argument with 0.
    public PolicyBase(int ints, int objects, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? 0 : ints, (defaultsMask & 2) != 0 ? 0 : objects);
    }

}
