package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Task3's second shape (kind 24, from TopSitesUpdateDelegate): a Runnable that hands a new list
 * of top sites to its repository. The list becomes the repository's items, and each observer in
 * its target list is handed it, as TopSitesSuggestions expects ("the listener added above delivers
 * them later").
 */
public final class TopSitesUpdateTask implements Runnable {
    public final byte kind;
    public CommandBundle target;
    public List argument;

    public TopSitesUpdateTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        CommandBundle repository = this.target;
        List items = this.argument;
        repository.items = items;
        Iterator iterator = repository.target.iterator();
        while (iterator.hasNext()) {
            ((ItemsConsumer) iterator.next()).consumeItems(items);
        }
    }
}
