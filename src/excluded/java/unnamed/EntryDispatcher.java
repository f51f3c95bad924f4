/*
 * Turns a map keyed by pairs into a list of (first key component, value) pairs, in the map's
 * iteration order. It passes that list, with an ObjectPool(14) argument, to a library call, and
 * hands the call's result to an optional callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class EntryDispatcher {
    public EntryOwner owner;
    public LinkedHashMap entries;
    public EntryCallback callback;
    public Map lookup;

    public final void dispatchEntries() {
        LinkedHashMap linkedHashMap = this.entries;
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Pair pair = (Pair) entry.getKey();
            EntryValue value = (EntryValue) entry.getValue();
            // Only the key pair's first component is kept, so entries that share a first component
            // all appear separately.
            arrayList.add(new Pair(pair.a, value));
        }
        List sorted = CollectionsKt.v0(new ObjectPool((byte) 14), arrayList);
        EntryCallback entryCallback = this.callback;
        // With no callback, the built list is discarded.
        if (entryCallback != null) {
            entryCallback.invoke(sorted);
        }
    }
}
