package unnamed;

/**
 * An entry of a cache's linked lists: its key and value reference, its neighbours in the list, and
 * the times and count that expiry reads. NullNode is the placeholder entry. ListNode is another
 * class, a node of a circular list of items.
 */
public interface ListNode3 {
    Object getKey();

    CacheReference getReference();

    void setReference(CacheReference reference);

    ListNode3 getNext();

    ListNode3 getPrevious();

    void setPrevious(ListNode3 node);

    void setNext(ListNode3 node);

    ListNode3 getNextNode();

    ListNode3 getPreviousNode();

    ListNode3 getOwner();

    void linkAfter(ListNode3 node);

    void linkBefore(ListNode3 node);

    long getTimestamp();

    void setTimestamp(long timestamp);

    long getExpiry();

    void setExpiry(long expiry);

    int getRefCount();
}
