/*
 * On construction, registers a kind-1 ActionRunner3 carrying the shared state holder with the
 * given registry; dispose does nothing here.
 */
package unnamed;

public final class ConnectionSubscriber implements Subscriber {
    public SubscriberRegistry registry;

    public ConnectionSubscriber(SharedStateHolder sharedStateHolder, SubscriberRegistry registry) {
        this.registry = registry;
        ActionRunner3 runner = new ActionRunner3((byte) 1);
        runner.payload = sharedStateHolder;
        Logger6.afterCreate();
        registry.add(runner);
    }

    @Override
    public final void dispose() {
    }
}
