package unnamed;

/**
 * An entry of a cache's linked lists: its key and value reference, its neighbours in the list, and
 * the times and count that expiry reads. NullNode is the placeholder entry. ListNode is another
 * class, a node of a circular list of items.
 */
public interface CacheReferenceEntry {
    Object getKey();

    CacheReference getReference();

    void setReference(CacheReference reference);

    CacheReferenceEntry getNext();

    CacheReferenceEntry getPrevious();

    void setPrevious(CacheReferenceEntry node);

    void setNext(CacheReferenceEntry node);

    CacheReferenceEntry getNextNode();

    CacheReferenceEntry getPreviousNode();

    CacheReferenceEntry getOwner();

    void linkAfter(CacheReferenceEntry node);

    void linkBefore(CacheReferenceEntry node);

    long getTimestamp();

    void setTimestamp(long timestamp);

    long getExpiry();

    void setExpiry(long expiry);

    int getRefCount();
}
