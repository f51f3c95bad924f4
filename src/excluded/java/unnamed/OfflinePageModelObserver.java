/*
 * Observes offline-page events, and kind decides both the behaviour and the type of target. Kind 0
 * notifies a LastNPagesTracker about clients in the "last_n" namespace. Kind 2 reports saves and
 * deletions, with a description of the matching entry. Kind 3 keeps a ClientStore's per-client
 * page lists and id sets current and then passes the same event on to the store's observers. Kind
 * 1 and any kind above 3 ignore every event, and the Noop methods do nothing for any kind.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.chromium.chrome.browser.offlinepages.ClientId;
import org.chromium.chrome.browser.offlinepages.DeletedPageInfo;
import org.chromium.chrome.browser.offlinepages.OfflinePageItem;
import org.chromium.content_public.browser.WebContents;

public final class OfflinePageModelObserver {
    public final byte kind;
    public Object target;

    public OfflinePageModelObserver(byte kind) {
        this.kind = kind;
    }

    public final void onPageItemNoop(OfflinePageItem ignored) {
    }

    public final void onDeletedNoop(DeletedPageInfo ignored) {
    }

    public final void onSnapshotNoop(long ignored, ClientId clientId) {
    }

    public final void onCachedNoop(long page, ClientId clientId) {
    }

    public final void onWebContentsChanged(WebContents ignored, boolean visible) {
    }

    public void onPageSaved(OfflinePageItem item) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                // Field c of the item is its client id; field a of a ClientId is the namespace
                // compared in every kind.
                ClientId clientId = item.c;
                // Calling equals on the literal means a null namespace simply does not match.
                if ("last_n".equals(clientId.a)) {
                    ((LastNPagesTracker) this.target).onClientUpdated(clientId);
                }
                return;
            }

            case 2: {
                PageCacheReporter pageObserver = (PageCacheReporter) this.target;
                ClientId clientId = item.c;
                PageEntry page = pageObserver.lookup(clientId);
                // When lookup finds no entry, a null description is passed; the client id's b
                // field goes in as the last argument.
                pageObserver.report("page was cached", (page == null ? null : page.describe()), clientId.b);
                return;
            }

            case 3: {
                ClientId clientId = item.c;
                String namespace = clientId.a;
                ClientStore store = (ClientStore) this.target;
                // Pages from other namespaces are ignored entirely, including the dispatch to
                // observers.
                if (store.namespace.equals(namespace)) {
                    store.addPage(item);
                    // The page is added to the store before it is recorded, and only then are
                    // observers notified, so they see the updated store.
                    store.recordPage(item.b, clientId);

                    ItemList6 listeners = store.observers;
                    // Each observer must be an OfflinePageModelObserver, and each receives the
                    // same item, so nested kind-3 observers chain the event further.
                    ItemIterator it = StringFormat.iterate(listeners, listeners);
                    while (it.hasNext()) {
                        ((OfflinePageModelObserver) it.next()).onPageSaved(item);
                    }
                }
                return;
            }

            default: {
                return;
            }
        }
    }

    public void onPageDeleted(DeletedPageInfo deletedPageInfo) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                // In DeletedPageInfo, field b is the client id and field a is the page id.
                if ("last_n".equals(deletedPageInfo.b.a)) {
                    ((LastNPagesTracker) this.target).onClientUpdated(deletedPageInfo.b);
                }
                return;
            }

            case 2: {
                PageCacheReporter pageObserver = (PageCacheReporter) this.target;
                ClientId clientId = deletedPageInfo.b;
                PageEntry page = pageObserver.lookup(clientId);
                pageObserver.report("page was deleted from cache", (page == null ? null : page.describe()), clientId.b);
                return;
            }

            case 3: {
                ClientId clientId = deletedPageInfo.b;
                long pageId = deletedPageInfo.a;
                String namespace = clientId.a;
                ClientStore store = (ClientStore) this.target;

                if (store.namespace.equals(namespace)) {
                    // If no list exists for the client, the removal step is skipped, but
                    // recordPage and observer dispatch still run.
                    List pageItems = (List) store.pagesByClient.get(clientId);
                    if (pageItems != null) {
                        Iterator i = pageItems.iterator();
                        while (i.hasNext()) {
                            OfflinePageItem item = (OfflinePageItem) i.next();
                            // Every item with a matching id is removed, not just the first.
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException.
                            if (item.b == pageId) {
                                i.remove();
                            }
                        }
                    }

                    store.recordPage(pageId, clientId);

                    ItemList6 listeners = store.observers;
                    ItemIterator it = StringFormat.iterate(listeners, listeners);
                    while (it.hasNext()) {
                        ((OfflinePageModelObserver) it.next()).onPageDeleted(deletedPageInfo);
                    }
                }
                return;
            }

            default: {
                return;
            }
        }
    }

    public void onPageCached(long page, ClientId clientId) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                if ("last_n".equals(clientId.a)) {
                    ((LastNPagesTracker) this.target).onClientUpdated(clientId);
                }
                return;
            }

            // Unlike the save and delete paths, this path has no namespace check, so ids are
            // recorded for every client.
            case 3: {
                ClientStore store = (ClientStore) this.target;
                HashMap pages = store.idsByClient;
                Set set = (Set) pages.get(clientId);
                // The set is created on first use. As a HashSet it stores a repeated id once; the
                // long is boxed to Long.
                if (set == null) {
                    set = new HashSet();
                    pages.put(clientId, set);
                }
                set.add(page);

                ItemList6 listeners = store.observers;
                ItemIterator it = StringFormat.iterate(listeners, listeners);
                while (it.hasNext()) {
                    ((OfflinePageModelObserver) it.next()).onPageCached(page, clientId);
                }
                return;
            }

            default: {
                return;
            }
        }
    }

    public void onPageSnapshot(long page, ClientId clientId) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                if ("last_n".equals(clientId.a)) {
                    ((LastNPagesTracker) this.target).onClientUpdated(clientId);
                }
                return;
            }

            case 3: {
                ClientStore store = (ClientStore) this.target;
                // A snapshot only records the id. It does not change the page lists and has no
                // namespace check.
                store.recordPage(page, clientId);

                ItemList6 listeners = store.observers;
                ItemIterator it = StringFormat.iterate(listeners, listeners);
                while (it.hasNext()) {
                    ((OfflinePageModelObserver) it.next()).onPageSnapshot(page, clientId);
                }
                return;
            }

            default: {
                return;
            }
        }
    }
}
