package unnamed;

public final class CollectorWrapper implements Accumulator, CollectorSource {
    public final ServiceProviderCollector collector;

    public CollectorWrapper(ServiceProviderCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void accept(ServiceProvider provider) {
        collector.accept(provider);
    }

    @Override
    public final ServiceProviderCollector getCollector() {
        return collector;
    }

    @Override
    public final Accumulator copy() {
        // copy wraps a fresh ServiceProviderCollector, so providers this instance already accepted do not carry
        // over.
        ServiceProviderCollector newCollector = new ServiceProviderCollector();
        return new CollectorWrapper(newCollector);
    }
}
