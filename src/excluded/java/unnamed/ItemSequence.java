/*
 * Lets a subclass's item list be iterated or collected. iterator() builds an ItemListBuilder with
 * an empty ArrayList and iterates what createItems returns. collect runs a CollectItemsBlock for
 * this object and the collector through CoroutineLauncher2.runOn.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public abstract class ItemSequence implements Iterable, ItemSource, ItemProvider {
    @Override
    public Object collect(ItemCollector collector, kotlin.coroutines.Continuation continuation) {
        Object result = CoroutineLauncher2.runOn(eff.b, new CollectItemsBlock(this, collector, null, (byte) 0), continuation);
        // The suspended marker is returned unchanged; any other outcome is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * By default this adds the single entry "edge_2_edge" = "1" and returns the builder's list.
     */
    public Iterable createItems(ItemListBuilder builder) {
        builder.put("edge_2_edge", "1");
        return builder.items;
    }

    @Override
    public final Iterator iterator() {
        ItemListBuilder builder = new ItemListBuilder();
        builder.items = new ArrayList<>();
        Logger8.trace();
        return createItems(builder).iterator();
    }
}
