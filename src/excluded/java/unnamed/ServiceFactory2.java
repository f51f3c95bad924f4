/*
 * Each get call builds a new object chosen by kind: kind 0 builds a ContextBoundService from a
 * context, a scheduler and a config, and any other kind builds a ConfigConsumer holding a config.
 * The provider fields are set after the byte constructor runs, so they must be assigned before the
 * first get, or the casts and dereferences below fail.
 */
package unnamed;

import android.content.Context;

/**
 * kind selects what get builds, and the provider fields change meaning with it.
 */
public final class ServiceFactory2 implements Provider3 {
    public final byte kind;
    public CachedProvider schedulerProvider;
    public ProviderHolder6 contextProvider;
    public ProviderHolder6 configProvider;

    public ServiceFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Only 0 is matched; every other byte value, negative ones included, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextProvider.instance;
                // Each get builds a new service, so callers never share an instance through this
                // provider.
                TaskScheduler scheduler = (TaskScheduler) this.schedulerProvider.get();
                ServiceConfig serviceConfig = (ServiceConfig) this.configProvider.instance;
                ContextBoundService service = new ContextBoundService();
                service.context = context;
                service.scheduler = scheduler;
                service.config = serviceConfig;
                ResultSupplier serviceSupplier = new ResultSupplier((byte) 1);
                serviceSupplier.payload = service;
                Logger6.log();
                // With LazyThreadSafetyMode.NONE the value is computed on first access without any
                // locking, using the supplier that holds this same service.
                service.lazyValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, serviceSupplier);
                Logger6.log();
                return service;
            default:
                // In the default kind, contextProvider holds a ServiceConfig and configProvider a
                // SecondaryDependency.
                ServiceConfig sharedConfig = (ServiceConfig) this.contextProvider.instance;
                this.schedulerProvider.get();
                SecondaryDependency dependency = (SecondaryDependency) this.configProvider.instance;
                ConfigConsumer consumer = new ConfigConsumer();
                consumer.config = sharedConfig;
                ResultSupplier consumerSupplier = new ResultSupplier((byte) 27);
                consumerSupplier.payload = consumer;
                Logger6.log();
                kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, consumerSupplier);
                Logger6.log();
                return consumer;
        }
    }
}
