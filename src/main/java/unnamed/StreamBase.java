package unnamed;

/** A named stream task; writeAndClose runs it and returns the delay before it runs again, or -1 for never. */
public abstract class StreamBase {
    public final String name;

    public StreamBase(String name) {
        this.name = name;
    }

    public abstract long writeAndClose();
}
