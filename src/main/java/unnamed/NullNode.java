/*
 * Acts as a do-nothing entry for cache reference lists. Setters and link methods ignore their
 * arguments, and key, reference, timestamp, expiry and ref count read as null or 0. getNext,
 * getNextNode, getPreviousNode and getOwner return this same instance, so a walk through those
 * links stays on it, while getPrevious returns null.
 */
package unnamed;

public enum NullNode implements CacheReferenceEntry {
    INSTANCE;

    NullNode() {
    }

    @Override
    public final void setReference(CacheReference cacheReference) {
    }

    @Override
    public final void setPrevious(CacheReferenceEntry listNode) {
    }

    @Override
    public final CacheReferenceEntry getPrevious() {
        // Returns null, unlike getPreviousNode, which returns this instance.
        return null;
    }

    @Override
    public final void setNext(CacheReferenceEntry listNode) {
    }

    @Override
    public final CacheReference getReference() {
        return null;
    }

    @Override
    public final CacheReferenceEntry getNext() {
        // Returns itself, so a loop that follows getNext until it reaches null never ends here;
        // such a loop has to stop on identity with INSTANCE.
        return this;
    }

    @Override
    public final long getTimestamp() {
        // Always 0, because setTimestamp and setExpiry discard their values.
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
    public final CacheReferenceEntry getNextNode() {
        return this;
    }

    @Override
    public final void linkAfter(CacheReferenceEntry listNode) {
    }

    @Override
    public final CacheReferenceEntry getPreviousNode() {
        return this;
    }

    @Override
    public final CacheReferenceEntry getOwner() {
        return this;
    }

    @Override
    public final void linkBefore(CacheReferenceEntry listNode) {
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
