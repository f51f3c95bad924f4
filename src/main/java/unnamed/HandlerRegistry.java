/*
 * Dispatches a request to the handler registered for the request's exact runtime Kotlin class and
 * memoizes the answer per key and class. Handlers come from a list of Entry pairs at construction.
 * get checks the cache first, then the type map, then stores the outcome.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class HandlerRegistry implements Handler {
    public final LinkedHashMap handlersByType;
    public final LinkedHashMap cache;

    public HandlerRegistry(ArrayList list) {
        super();
        LinkedHashMap map = new LinkedHashMap();
        cache = map;
        int size = CollectionsUtil.sizeOrDefault(list, 10);
        int calcCapacity = CapacityMath.capacityFor(size);
        // Capacity is floored at 16; a type that appears twice in the list keeps its last handler.
        int minCapacity = calcCapacity < 16 ? 16 : calcCapacity;
        LinkedHashMap handlersMap = new LinkedHashMap(minCapacity);
        int count = list.size();
        int index = 0;
        while (index < count) {
            Entry entry = (Entry) list.get(index);
            index++;
            handlersMap.put(entry.type, entry.handler);
        }
        handlersByType = handlersMap;
    }

    @Override
    public final Response get(RequestKey2 key, Request request) {
        HandlerCacheKey cacheKey = new HandlerCacheKey(key, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(request.getClass()));
        LinkedHashMap map = cache;
        Response cached = (Response) map.get(cacheKey);
        if (cached == null) {
            kotlin.reflect.KClass ref = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(request.getClass());
            LinkedHashMap registry = handlersByType;
            // Lookup uses the exact class, so a subclass of a registered type finds no handler and
            // yields null.
            Handler handler = (Handler) registry.get(ref);
            if (handler != null) {
                cached = handler.get(key, request);
            } else {
                cached = null;
            }
            // Misses are cached as well, including null results
            map.put(new HandlerCacheKey(key, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(request.getClass())), cached);
            return cached;
        }
        return cached;
    }

    @Override
    public final Response get(RequestKey2 key, Request request, Context context) {
        // The context is ignored, so this overload shares the two-argument overload's cache.
        return get(key, request);
    }
}
