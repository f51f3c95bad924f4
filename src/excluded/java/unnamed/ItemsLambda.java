/*
 * Fills an item list builder from the items list, calling onItem through each item's content. Both
 * fields must be set before invoke. Variant 0 adds a header and then one keyed entry per element,
 * tracking each element's index. Any other variant adds all elements in one addItems call, using
 * lookups over the same list for keys and content types.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemsLambda implements Function1 {

    public List items;

    public Function1 onItem;

    public final byte variant;

    public ItemsLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                List items = this.items;
                Function1 onItem = this.onItem;
                ItemListBuilder builder = (ItemListBuilder) obj;

                // The header goes first and has no key.
                ItemListBuilder.addItem(builder, null, null, ItemContents.header, 3);

                int index = 0;
                for (Object element : items) {
                    int nextIndex = index + 1;
                    // index overflow
                    if (index < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw null;
                    }
                    ListEntry entry = (ListEntry) element;
                    String key = entry.key;

                    // Each entry's content captures the element, its index, the callback and the
                    // whole list.
                    EntryContent content = new EntryContent();
                    content.entry = entry;
                    content.onItem = onItem;
                    content.index = index;
                    content.items = items;
                    ObjectTracker.track();

                    // Entries are keyed by entry.key in list order after the header.
                    ItemListBuilder.addItem(builder, key, null, new ComposableBlock(1621048394, content, true), 2);

                    index = nextIndex;
                }

                return Unit.INSTANCE;
            }

            default: {
                List items = this.items;
                Function1 onItem = this.onItem;
                ItemListBuilder builder = (ItemListBuilder) obj;

                SwitchFunction keyFunction = new SwitchFunction((byte) 21);

                int size = items.size();

                ListLookup keys = new ListLookup(keyFunction, items);

                // Sizing, keys, content types and content all read the same list, so they stay
                // aligned by position.
                ListLookup contentTypes = new ListLookup(items, (byte) 2);

                ListItemContent itemContent = new ListItemContent(items, onItem, (byte) 2);

                ComposableBlock block = new ComposableBlock(-632812321, itemContent, true);

                ((ItemListBuilderImpl) builder).addItems(size, keys, contentTypes, block);

                return Unit.INSTANCE;
            }
        }
    }
}
