package unnamed;

/**
 * Placeholder node. Setters and link calls do nothing, the timestamp, expiry and ref count are
 * always zero, and the key and reference are null.
 */
public enum NullNode implements ListNode3 {
    INSTANCE;

    NullNode() {
    }

    @Override
    public final void setReference(CacheReference cacheReference) {
    }

    @Override
    public final void setPrevious(ListNode3 listNode) {
    }

    @Override
    public final ListNode3 getPrevious() {
        return null;
    }

    @Override
    public final void setNext(ListNode3 listNode) {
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
    public final ListNode3 getNext() {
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
    public final ListNode3 getNextNode() {
        return this;
    }

    @Override
    public final void linkAfter(ListNode3 listNode) {
    }

    @Override
    public final ListNode3 getPreviousNode() {
        return this;
    }

    @Override
    public final ListNode3 getOwner() {
        return this;
    }

    @Override
    public final void linkBefore(ListNode3 listNode) {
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
