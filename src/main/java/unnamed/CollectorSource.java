package unnamed;

/** Hands out the collector that holds what it accepted. */
public interface CollectorSource {
    ServiceProviderCollector getCollector();
}
