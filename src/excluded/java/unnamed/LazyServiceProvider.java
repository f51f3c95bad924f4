/*
 * Fetches a service from the holder's ServiceRegistry: kind 0 returns ProviderComponent.provide(),
 * any other kind returns ConfigComponent's config.value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyServiceProvider implements Function0 {
    public final byte kind;
    public HostComponent holder;

    public LazyServiceProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // holder must be a HostContext whose services is a ServiceRegistry, or the casts
                // throw ClassCastException.
                HostContext context = (HostContext)holder;
                return ((ProviderComponent) ((ServiceRegistry) context.services).resolve(ClassRefs.of(ProviderComponent.class))).provide();
            default:
                HostContext context2 = (HostContext)holder;
                return ((ConfigComponent) ((ServiceRegistry) context2.services).resolve(ClassRefs.of(ConfigComponent.class))).config.value;
        }
    }
}
