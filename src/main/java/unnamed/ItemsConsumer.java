package unnamed;

import java.util.List;

/**
 * An observer of a list repository (CommandBundle.target): it is handed the repository's items,
 * at once by TopSitesSuggestions when it registers and the items are already there, and later by
 * the update that stores new items.
 */
public interface ItemsConsumer {
    void consumeItems(List items);
}
