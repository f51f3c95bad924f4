/*
 * Fills an InjectionTarget's fields from a lazily built, cached component, and declines any other
 * receiver by returning false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;

public final class ComponentInjector extends InjectorBase {
    public Lazy componentLazy;
    public ComponentBindings component;

    @Override
    public final boolean inject(IntentReceiver intentReceiver) {
        if (intentReceiver instanceof InjectionTarget) {
            ComponentHolder componentHolder = (ComponentHolder) this.componentLazy.getValue();
            // The cache lives on the shared holder, so every injector using the same holder reuses
            // one built component after the first call.
            AtomicReference cache = componentHolder.cache;
            SourceHolder2 otherComponent = (SourceHolder2) cache.get();
            if (otherComponent == null) {
                // Build the component lazily on first use and cache it.
                otherComponent = (SourceHolder2) ComponentFactory.factory.invoke(componentHolder.config);
                cache.set(otherComponent);
            }
            BindingsHolder bindingsHolder = (BindingsHolder) otherComponent;
            InjectionTarget target = (InjectionTarget) intentReceiver;
            ComponentBindings bindings = bindingsHolder.source;
            // Each Lazy binding is resolved at injection time, while flowProvider is copied as is
            // without being resolved.
            target.primary = bindings.primary.getValue();
            target.secondary = bindings.secondary.getValue();
            target.tertiary = bindings.tertiary.getValue();
            target.flowProvider = bindings.flowProvider;
            return true;
        }
        // false tells the caller that nothing was injected for this receiver.
        return false;
    }
}
