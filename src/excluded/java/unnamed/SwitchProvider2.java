/*
 * Supplies a value chosen by the tag fixed at construction. With tag 0, each get call builds a
 * fresh KeyboardListenerConfig from the Context held in the payload of a nested SwitchProvider2,
 * paired with a new CacheStore(0) and RuntimeHelper(21); nothing is cached between calls. Any
 * other tag returns the payload as stored.
 */
package unnamed;

import android.content.Context;

public final class SwitchProvider2 implements ValueProvider {

    public final byte tag;
    public Object payload;

    public SwitchProvider2(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object get() {
        byte tag = this.tag;
        switch (tag) {
            default:
                return payload;

            case 0:
                SwitchProvider2 inner;
                // Throws ClassCastException unless payload is a SwitchProvider2 whose own payload
                // is a Context.
                inner = (SwitchProvider2) payload;
                Object ctxObj;
                ctxObj = inner.payload;
                Context context;
                context = (Context) ctxObj;
                CacheStore cache;
                cache = new CacheStore(0);
                RuntimeHelper helper;
                helper = new RuntimeHelper((byte) 21);
                KeyboardListenerConfig config;
                config = new KeyboardListenerConfig(0);
                config.context = context;
                config.cache = cache;
                config.helper = helper;
                Logger6.log();
                return config;
        }
    }
}
