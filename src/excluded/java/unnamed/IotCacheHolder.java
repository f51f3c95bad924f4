/*
 * Holds a screen state obtained from the IoT injection component and an LRU cache. The static
 * block builds a one-element property-reference array for the injector property, which the
 * constructor reads first. The constructor then needs IotInjection.holder to be installed, and
 * takes the screen state from that holder's component provider.
 */
package unnamed;

import android.util.LruCache;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class IotCacheHolder extends BaseActivityState {

    public static final KProperty[] PROPERTIES;

    static {
        MutablePropertyReference1Impl prop = new MutablePropertyReference1Impl(IotCacheHolder.class, "injector",
                "getInjector()Lcom/yandex/iot/di/Injector;", 0);
        ClassRef ref = ClassRef.INSTANCE;
        ref.getClass();
        KProperty[] props = new KProperty[1];
        props[0] = prop;
        PROPERTIES = props;
    }

    public ScreenState3 screenState;

    public final LruCache cache;

    public IotCacheHolder() {
        KProperty property = PROPERTIES[0];
        InjectorHolder holder = IotInjection.holder;
        if (holder == null) {
            InjectionLog.error(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IotCacheHolder.class),
                    "can't inject ");
            // When no holder is installed, the error is logged and then throw null raises a
            // NullPointerException, so no instance is created.
            throw null;
        }
        screenState = (ScreenState3) ((IotComponent) holder.component).screenStateProvider.get();
        // With LruCache's default per-entry size of one, a Integer.MAX_VALUE capacity means
        // entries are evicted only after about two billion insertions.
        cache = new LruCache(Integer.MAX_VALUE);
    }
}
