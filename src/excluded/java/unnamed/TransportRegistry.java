/*
 * Process-wide entry point. initialize builds a shared component once from a Context, and
 * getInstance then returns the registry that component provides. createTransport packs a
 * destination's encodings and a backend context named "cct" into a TransportHandle linked back to
 * this registry.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRegistry {
    /**
     * Volatile so the double-checked locking in initialize safely publishes the built component to
     * other threads.
     */
    public static volatile TransportComponent sharedComponent;
    public TimeSource wallClock;
    public TimeSource monotonicClock;
    public TaskRunner2 eventStore;
    public AutofillScreen encoderRegistry;

    /**
     * Before initialize has run, this logs "Not initialized!" and returns null.
     */
    public static TransportRegistry getInstance() {
        TransportComponent component = sharedComponent;
        if (component != null) {
            return (TransportRegistry) component.registryProvider.get();
        }
        Logger3.error("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        if (sharedComponent == null) {
            synchronized (TransportRegistry.class) {
                if (sharedComponent == null) {
                    TransportComponentBuilder builder = new TransportComponentBuilder();
                    // getClass throws NullPointerException for a null context before anything is
                    // stored.
                    context.getClass();
                    builder.context = context;
                    sharedComponent = builder.build();
                }
            }
        }
    }

    public TransportHandle createTransport(BackendDestination destination) {
        Set set = (destination instanceof BackendDestination) ? Collections.unmodifiableSet(BackendDestination.encodings) : Collections.singleton(PayloadEncoding.of("proto"));
        BackendContextBuilder builder = BackendContext.builder();
        destination.getClass();
        builder.backendName = "cct";
        String endpoint = destination.endpoint;
        String extension = destination.extension;
        // Extras stay null only when both endpoint and extension are null; a null extension is
        // replaced by an empty string first.
        builder.extras = (extension == null && endpoint == null) ? null :
                Logger7.concat("1$", endpoint, "\\", extension != null ? extension : "").getBytes(Charset.forName("UTF-8"));

        BackendContext config = builder.build();
        TransportHandle transport = new TransportHandle();
        transport.encodings = set;
        transport.context = config;
        transport.registry = this;
        Logger8.trace();
        return transport;
    }
}
