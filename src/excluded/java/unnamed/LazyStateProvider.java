/*
 * Singleton Provider6 whose get returns lazyState's value as an EventRecorder; the LazyValue wraps
 * a kind-25 LazyServiceFactory2.
 */
package unnamed;

public final class LazyStateProvider implements Provider6 {
    public static final LazyStateProvider INSTANCE = new LazyStateProvider();

    public static final LazyValue lazyState =
            new LazyValue(
                    new LazyServiceFactory2((byte) 25)
            );

    @Override
    public Object get() {
        return (EventRecorder) lazyState.getValue();
    }
}
