/*
 * Returns the value of a Kotlin Lazy, created on first access and cast to SaeCookieModule.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyValueProvider implements ValueProvider8 {

    public Lazy lazyValue;

    @Override
    public final ModuleInterface getLazyValue() {
        return (SaeCookieModule) this.lazyValue.getValue();
    }
}
