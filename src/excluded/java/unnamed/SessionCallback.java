/*
 * Lookup, store and remove operations on items keyed by string, with a shared DEFAULT
 * implementation.
 */
package unnamed;

public interface SessionCallback
{
    boolean hasKey(String key);

    void setItem(StoredItem item);

    void removeItem(String key);

    SessionCallback DEFAULT = new NotificationServiceController((byte) 4);
}
