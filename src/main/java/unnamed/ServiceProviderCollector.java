package unnamed;

import java.util.ArrayList;

/** Keeps the service providers it accepts, in the order they come. */
public final class ServiceProviderCollector {
    public final ArrayList providers = new ArrayList();

    public final void accept(ServiceProvider provider) {
        providers.add(provider);
    }
}
