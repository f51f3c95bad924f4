package unnamed;

/**
 * Collects what operations remember or forget while they run: remembered values go to rememberList
 * and rememberQueue, replaced ones are handed to forget.
 */
public abstract class BufferVisitor {
    public Object rememberList;
    public Object rememberQueue;

    public abstract void forget(ClosableItem item);
}
