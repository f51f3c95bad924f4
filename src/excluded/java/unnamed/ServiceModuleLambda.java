/*
 * Function1 whose kind selects the behaviour. With kind 0 it configures a ModuleBuilder: it sets
 * currentKey to a class and then adds a callback, three times, for NetworkApiFactory,
 * RadioStationCategoryApi and BackKeyListener2. Any other kind returns registry.instance cast to
 * NetworkApiFactory.
 */
package unnamed;

import com.yandex.music.shared.radio.station.category.common.data.RadioStationCategoryApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServiceModuleLambda implements Function1 {

    public ServiceRegistry registry;
    public final byte kind;

    public ServiceModuleLambda(byte i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                ModuleBuilder builder = (ModuleBuilder) o;
                // Each addObservedCallback below is preceded by setting currentKey to its class;
                // keep those pairs together and in order.
                builder.currentKey = ClassRefs.ofClass(NetworkApiFactory.class);
                DelegatingHandler handler = builder.handler;

                // The kind-1 callback shares this registry, so when invoked it returns the
                // registry's instance.
                ServiceModuleLambda lambda = new ServiceModuleLambda((byte) 1);
                ServiceRegistry serviceRegistry = this.registry;
                lambda.registry = serviceRegistry;
                Logger6.mark();
                handler.addObservedCallback(lambda);

                builder.currentKey = ClassRefs.ofClass(RadioStationCategoryApi.class);
                handler.addObservedCallback(new RadioModuleLambda((byte) 15));

                builder.currentKey = ClassRefs.ofClass(BackKeyListener2.class);
                handler.addObservedCallback(new RadioModuleLambda((byte) 16));

                return Unit.INSTANCE;
            }
            default: {
                // Only the registry is used here. A null instance is returned as null, while a
                // non-factory object throws ClassCastException.
                ServiceScope serviceScope = (ServiceScope) o;
                ServiceRegistry serviceRegistry2 = this.registry;
                Object cache = serviceRegistry2.instance;
                return (NetworkApiFactory) cache;
            }
        }
    }
}
