package unnamed;

/**
 * Placeholder node. Setters and link calls do nothing, the timestamp, expiry and ref count are
 * always zero, and the key and reference are null.
 */
public enum NullNode implements ListNode {
    INSTANCE;

    NullNode() {
    }

    @Override
    public final void setReference(CacheReference cacheReference) {
    }

    @Override
    public final void setPrevious(ListNode listNode) {
    }

    @Override
    public final ListNode getPrevious() {
        return null;
    }

    @Override
    public final void setNext(ListNode listNode) {
    }

    @Override
    public final CacheReference getReference() {
        return null;
    }

    /**
     * next, previous-node and owner lookups return this node itself, so a walk from here stays on
     * the placeholder. Only getPrevious returns null.
     */
    @Override
    public final ListNode getNext() {
        return this;
    }

    @Override
    public final long getTimestamp() {
        return 0L;
    }

    @Override
    public final Object getKey() {
        return null;
    }

    @Override
    public final void setTimestamp(long timestamp) {
    }

    @Override
    public final void setExpiry(long expiry) {
    }

    @Override
    public final ListNode getNextNode() {
        return this;
    }

    @Override
    public final void linkAfter(ListNode listNode) {
    }

    @Override
    public final ListNode getPreviousNode() {
        return this;
    }

    @Override
    public final ListNode getOwner() {
        return this;
    }

    @Override
    public final void linkBefore(ListNode listNode) {
    }

    @Override
    public final int getRefCount() {
        return 0;
    }

    @Override
    public final long getExpiry() {
        return 0L;
    }
}
