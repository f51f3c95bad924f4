/*
 * Each call to invoke builds a fresh instance with the same id, stores the key and map on it, and
 * runs invokeSuspend on it at once, so the result comes back from invoke directly. That step reads
 * map.get(key) and shapes the answer by id: id 0 yields a nested map, id 1 the value set of a
 * TypedHolder4, and any other id the raw value. Only the copy's fields are written, so the
 * instance invoke is called on keeps its own key and map.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * One class serves three lookups, chosen by id; none of them suspends.
 */
public final class SuspendMapLookup extends kotlin.coroutines.jvm.internal.SuspendLambda implements
        FlagTransformFunction {
    public final byte id;
    public String key;
    public Map map;

    /**
     * The arity of 3 matches invoke, which takes the key, the map and the continuation.
     */
    public SuspendMapLookup(int arity, kotlin.coroutines.Continuation completion, byte id) {
        super(arity, completion);
        this.id = id;
    }

    @Override
    public final Object invoke(Object keyValue, Object mapValue, Object completion) {
        SuspendMapLookup lookup;
        // Ids other than 0 and 1 all build an id 2 copy, which then takes the raw-value branch.
        switch (id) {
            case 0:
                lookup = new SuspendMapLookup(3, (kotlin.coroutines.Continuation) completion, (byte) 0);
                lookup.key = (String) keyValue;
                lookup.map = (Map) mapValue;
                return lookup.invokeSuspend(Unit.INSTANCE);
            case 1:
                lookup = new SuspendMapLookup(3, (kotlin.coroutines.Continuation) completion, (byte) 1);
                lookup.key = (String) keyValue;
                lookup.map = (Map) mapValue;
                return lookup.invokeSuspend(Unit.INSTANCE);
            default:
                lookup = new SuspendMapLookup(3, (kotlin.coroutines.Continuation) completion, (byte) 2);
                lookup.key = (String) keyValue;
                lookup.map = (Map) mapValue;
                return lookup.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        String currentKey;
        Map currentMap;
        // Every branch copies the fields to locals before calling throwOnFailure. Since invoke
        // always passes Unit.INSTANCE, that check does not throw on this path.
        switch (id) {
            case 0:
                currentKey = key;
                currentMap = map;
                // The result is checked before the map is read; a null map throws.
                ResultKt.throwOnFailure(result);
                Map nested =
                        (Map) currentMap.get(currentKey);
                // A missing key or null value yields EmptyMap, never null.
                return nested == null ? EmptyMap.INSTANCE : nested;
            case 1:
                currentKey = key;
                currentMap = map;
                ResultKt.throwOnFailure(result);
                // A stored value that is not a TypedHolder4 fails here with ClassCastException.
                // For example, key "a" mapped to a holder whose values are null returns EmptySet.
                TypedHolder4 holder = (TypedHolder4) currentMap.get(currentKey);
                Set values = holder != null ? holder.values : null;
                // A missing holder or null values yields EmptySet, never null.
                return values == null ? EmptySet.INSTANCE : values;
            default:
                currentKey = key;
                currentMap = map;
                ResultKt.throwOnFailure(result);
                // Returns the raw value, which may be null.
                return currentMap.get(currentKey);
        }
    }
}
