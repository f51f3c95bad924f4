/*
 * Supplies an EventRecorder from LazyStateProvider.INSTANCE; the kind byte is stored, but get()
 * takes the same default branch for every value.
 */
package unnamed;

public final class ByteKeyedProvider implements Provider6 {
    public final byte kind;
    public AppConfig3 component;

    public ByteKeyedProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default: {
                this.component.eventsModule.getClass();
                return (EventRecorder) LazyStateProvider.INSTANCE.get();
            }
        }
    }
}
