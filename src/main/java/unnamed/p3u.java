/*
 * Dagger factory that resolves a map of providers into an unmodifiable map of their values,
 * keeping the map's iteration order. The static a(i) creates a builder whose LinkedHashMap is
 * presized for i entries.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class p3u implements dagger.internal.Factory {
    public Map a;

    static {
        dagger.internal.InstanceFactory.create(Collections.EMPTY_MAP);
    }

    public static o3u a(int i) {
        o3u builder = new o3u(0);
        // Under 3 entries the capacity is i + 1; otherwise it is i / 0.75 + 1 so i entries fit
        // without a resize, capped at Integer.MAX_VALUE; for example 12 gives 17.
        builder.a = new LinkedHashMap(i < 3 ? i + 1 : i < 1073741824 ? (int) ((i / 0.75f) + 1.0f) : Integer.MAX_VALUE);
        Logger6.afterCreate();
        return builder;
    }

    @Override
    public final Object get() {
        Map map = this.a;
        int size = map.size();
        LinkedHashMap linkedHashMap = new LinkedHashMap(size < 3 ? size + 1 : size < 1073741824 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // get is called on every provider each time this factory's get runs, and a new map is
            // built each time.
            linkedHashMap.put(entry.getKey(), ((javax.inject.Provider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(linkedHashMap);
    }
}
