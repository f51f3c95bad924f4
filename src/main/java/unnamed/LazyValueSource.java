/*
 * Property-style source that is also a no-argument function, exposing its value, delegate and
 * getter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface LazyValueSource extends kotlin.reflect.KProperty, Function0 {
    Object get();

    Object getDelegate();

    kotlin.reflect.KProperty0.Getter getGetter();
}
