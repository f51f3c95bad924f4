package unnamed;

/** Hands out the collector that holds what it accepted. */
public interface CollectorSource {
    Collector2 getCollector();
}
