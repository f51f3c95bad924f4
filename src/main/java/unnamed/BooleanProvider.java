/*
 * Exposes one mutable enabled flag both as a Toggleable and as a Provider yielding 1 or 0.
 */
package unnamed;

import com.yandex.suggest.helpers.Provider;

public final class BooleanProvider implements Provider, Toggleable {
    public boolean enabled;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public Object get() {
        return enabled ? 1 : 0;
    }
}
