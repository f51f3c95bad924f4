/*
 * Keeps a chain of listeners per key and one subscription per key. register wraps any earlier
 * listener for the store's key together with the new one in a ChainedFunction, so two
 * registrations for the same key form a chain of both. A DispatchingFunction13 subscription is
 * added only the first time a key is seen.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StateRegistry {
    public final LinkedHashMap subscriptions = new LinkedHashMap();
    public final LinkedHashMap listeners = new LinkedHashMap();
    public final LinkedHashMap handlers = new LinkedHashMap();
    public Function1 defaultHandler = ReaderFactory.DEFAULT;
    public final boolean debugEnabled = DebugConfig.enabled;

    public final void register(KeyedStore keyedStore, Function1 function1) {
        ConfigKey2 key = keyedStore.getKey();
        LinkedHashMap linkedHashMap = this.listeners;
        // previous is null on the first registration for a key.
        Function1 previous = (Function1) linkedHashMap.get(key);
        linkedHashMap.put(keyedStore.getKey(), new ChainedFunction(previous, function1, (byte) 0));
        ConfigKey2 key2 = keyedStore.getKey();
        Map subscriptions = this.subscriptions;
        if (subscriptions.containsKey(key2)) {
            return;
        }
        subscriptions.put(keyedStore.getKey(), new DispatchingFunction13((byte) 20, keyedStore));
    }
}
