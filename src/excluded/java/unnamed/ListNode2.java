/*
 * Cache entry that stores four links to other CacheEntry objects, named child, next, parent and
 * prev, together with expiry and timestamp values, and exposes each one through the CacheEntry
 * getters and setters. The constructor passes its three arguments straight to BaseEntry.
 */
package unnamed;

public final class ListNode2 extends BaseEntry {
    public CacheEntry child;
    public CacheEntry next;
    public CacheEntry parent;
    public CacheEntry prev;
    /**
     * Only the two time fields are volatile, so writes to them are visible to other threads
     * without a lock, while the four link fields are plain fields.
     */
    public volatile long expiry;
    public volatile long timestamp;

    public ListNode2(Object obj, int i, CacheEntry entry) {
        super(obj, i, entry);
    }

    @Override
    public final CacheEntry getChild() {
        return this.child;
    }

    @Override
    public final long getExpiry() {
        return this.expiry;
    }

    @Override
    public final CacheEntry getNext() {
        return this.next;
    }

    @Override
    public final CacheEntry getParent() {
        return this.parent;
    }

    @Override
    public final CacheEntry getPrev() {
        return this.prev;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void setChild(CacheEntry value) {
        this.child = value;
    }

    @Override
    public final void setExpiry(long value) {
        this.expiry = value;
    }

    @Override
    public final void setNext(CacheEntry value) {
        this.next = value;
    }

    @Override
    public final void setParent(CacheEntry value) {
        this.parent = value;
    }

    @Override
    public final void setPrev(CacheEntry value) {
        this.prev = value;
    }

    @Override
    public final void setTimestamp(long value) {
        this.timestamp = value;
    }
}
