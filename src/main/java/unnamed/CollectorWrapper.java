package unnamed;

public final class CollectorWrapper implements Accumulator, CollectorSource {
    public final Collector2 collector;

    public CollectorWrapper(Collector2 collector) {
        this.collector = collector;
    }

    @Override
    public final void accept(ServiceProvider provider) {
        collector.accept(provider);
    }

    @Override
    public final Collector2 getCollector() {
        return collector;
    }

    @Override
    public final Accumulator copy() {
        // copy wraps a fresh Collector2, so providers this instance already accepted do not carry
        // over.
        Collector2 newCollector = new Collector2();
        return new CollectorWrapper(newCollector);
    }
}
