package unnamed;

public final class CollectorWrapper implements Accumulator, CollectorSource {
    public final Collector collector;

    public CollectorWrapper(Collector collector) {
        this.collector = collector;
    }

    @Override
    public final void accept(ServiceProvider provider) {
        collector.accept(provider);
    }

    @Override
    public final Collector getCollector() {
        return collector;
    }

    @Override
    public final Accumulator copy() {
        // copy wraps a fresh Collector, so providers this instance already accepted do not carry
        // over.
        Collector newCollector = new Collector();
        return new CollectorWrapper(newCollector);
    }
}
