/*
 * Function1 whose kind byte picks its behaviour. Kind 0 registers bindings in a TelemetryRegistry,
 * and kinds 1, 2 and 3 are factories it registers, each reading from the shared context's
 * coordinator. Kind 0 sets currentKey before each add call, so each callback is bound to the class
 * key set just before it, and these pairs must stay in that order.
 */
package unnamed;

import com.yandex.music.shared.radio.stream.telemetry.data.RadioStreamTelemetryApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RadioTelemetryInit implements Function1 {
    public RadioContextHolder context;
    public final byte kind;

    public RadioTelemetryInit(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        RadioContextHolder context = this.context;
        // Any byte other than 0, 1 and 2 falls to the default case, which builds the telemetry
        // API.
        switch (kind) {
            case 0: {
                TelemetryRegistry telemetryRegistry = (TelemetryRegistry) obj;
                telemetryRegistry.currentKey = ClassRefs.of(OwnerRef.class);
                DelegatingHandler radioComponent = telemetryRegistry.registry;
                // context is assigned before the child is registered because the child reads it
                // when the registry invokes it.
                RadioTelemetryInit radioTelemetryInit = new RadioTelemetryInit((byte) 1);
                radioTelemetryInit.context = context;
                Logger8.init();
                radioComponent.addCallback(radioTelemetryInit);
                telemetryRegistry.currentKey = ClassRefs.of(StreamOwner.class);
                RadioTelemetryInit radioTelemetryInit2 = new RadioTelemetryInit((byte) 2);
                radioTelemetryInit2.context = context;
                Logger8.init();
                radioComponent.addCallback(radioTelemetryInit2);
                telemetryRegistry.currentKey = ClassRefs.of(RadioStreamTelemetryApi.class);
                RadioTelemetryInit radioTelemetryInit3 = new RadioTelemetryInit((byte) 3);
                radioTelemetryInit3.context = context;
                Logger8.init();
                radioComponent.addObservedCallback(radioTelemetryInit3);
                telemetryRegistry.currentKey = ClassRefs.of(RadioStreamEvents.class);
                // These two bindings use a different initializer class, so they do not depend on
                // this context.
                radioComponent.addObservedCallback(new RadioStreamInitializer((byte) 11));
                telemetryRegistry.currentKey = ClassRefs.of(RadioEventSink.class);
                radioComponent.addCallback(new RadioStreamInitializer((byte) 12));
                return Unit.INSTANCE;
            }
            case 1: {
                ServiceScope scope = (ServiceScope) obj;
                return (OwnerRef) ((PlaybackCoordinator) context.coordinator).context;
            }
            case 2: {
                ServiceScope scope2 = (ServiceScope) obj;
                return (StreamOwner) ((PlaybackCoordinator) context.coordinator).owner;
            }
            default: {
                ServiceScope scope3 = (ServiceScope) obj;
                // Builds a network request from the coordinator's codec and asks the built result
                // for an implementation of RadioStreamTelemetryApi.
                return (RadioStreamTelemetryApi) NetworkApiFactory.createRequest((NetworkApiFactory) ((PlaybackCoordinator) context.coordinator).codec, new ComposeConfig(null, null, 57), null, new ConfigValueFactory((byte) 22), null, 53).build().get(RadioStreamTelemetryApi.class);
            }
        }
    }
}
