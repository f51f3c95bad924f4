/*
 * A Function1 whose kind picks its job. Kind 0 fills a ModuleBuilder by registering four providers
 * on its handler. Kinds 1 and 2 are two of those providers: they return the network API factory
 * and the station API, taken from the same source.data pair. source must be set before invoke, and
 * kind 0 passes it on to the providers it creates.
 */
package unnamed;

import com.yandex.music.shared.radio.station.recommendation.common.data.StationsBlocksApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModuleFactoryInitializer
        implements Function1 {
    public ModuleHolder source;
    public final byte kind;

    public ModuleFactoryInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object parameter) {
        byte kind = this.kind;
        ModuleHolder source = this.source;

        switch (kind) {
            // The ServiceScope argument is only cast and not otherwise read; the result is the
            // pair's first element, while the default branch returns the second.
            case 1:
                ServiceScope scope = (ServiceScope) parameter;
                return (NetworkApiFactory) ((AppDataHelper) source.data).first;
            default:
                scope = (ServiceScope) parameter;
                return (StationApi) ((AppDataHelper) source.data).second;
            case 0:
                ModuleBuilder builder = (ModuleBuilder) parameter;

                // Each callback is added right after builder.key is set to the type it serves, so
                // keys and callbacks stay in matching order.
                builder.key = ClassRefs.of(NetworkApiFactory.class);
                DelegatingHandler delegatingHandler = builder.handler;
                ModuleFactoryInitializer networkApiInitializer = new ModuleFactoryInitializer((byte) 1);
                networkApiInitializer.source = source;
                CallbackTracker.onCallbackCreated();
                delegatingHandler.addObservedCallback(networkApiInitializer);

                builder.key = ClassRefs.of(StationApi.class);
                ModuleFactoryInitializer moduleFactoryInitializer = new ModuleFactoryInitializer((byte) 2);
                moduleFactoryInitializer.source = source;
                CallbackTracker.onCallbackCreated();
                delegatingHandler.addObservedCallback(moduleFactoryInitializer);

                builder.key = ClassRefs.of(StationsBlocksApi.class);
                // These last two come from DependencyProvider with fixed kinds and are added
                // without a CallbackTracker call.
                delegatingHandler.addObservedCallback(new DependencyProvider((byte) 5));

                builder.key = ClassRefs.of(BindingCallbackHolder.class);
                delegatingHandler.addObservedCallback(new DependencyProvider((byte) 6));

                return Unit.INSTANCE;
        }

    }
}
