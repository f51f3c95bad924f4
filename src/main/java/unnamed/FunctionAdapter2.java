/*
 * Adapts stored targets to java.util.function.Function according to a discriminator byte. Most
 * cases call a stored Kotlin Function1 with the key, while case 3 tests the key against a suffix
 * filter.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Function;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter2 implements Function {
    public final byte discriminator;
    public Object target;

    public FunctionAdapter2(byte sid) {
        this.discriminator = sid;
    }

    @Override
    public final Object apply(Object key) {
        // Cases 0, 1 and the default cast the function result to a lock, a map and a preference
        // listener; case 2 returns it uncast.
        switch (this.discriminator) {
            case 0: {
                Function1 fn = (Function1) this.target;
                return (ReentrantReadWriteLock) fn.invoke(key);
            }

            case 1: {
                Function1 messageFactory = (Function1) this.target;
                return (ConcurrentHashMap) messageFactory.invoke(key);
            }

            case 2: {
                Function1 factory = (Function1) this.target;
                return factory.invoke(key);
            }

            case 3: {
                String filter = (String) this.target;
                String name = (String) key;
                // True when either string is null or the name does not end with the filter. With
                // the filter .tmp, the name a.tmp gives false and a.txt gives true.
                return name == null || filter == null || !name.endsWith(filter);
            }

            default: {
                Function1 supplier = (Function1) this.target;
                return (SharedPreferences.OnSharedPreferenceChangeListener) supplier.invoke(key);
            }
        }
    }
}
