package unnamed;

/** Owns a response stream: the call that the stream belongs to. */
public final class StreamOwner {
    public Object call;
}
