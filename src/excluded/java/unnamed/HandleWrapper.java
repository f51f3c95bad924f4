/*
 * EventSourceState holding one JsonEventSource, set once in the constructor and returned by
 * getHandle.
 */
package unnamed;

public final class HandleWrapper extends EventSourceState {
    public final JsonEventSource handle;

    public HandleWrapper(JsonEventSource jsonEventSource) {
        this.handle = jsonEventSource;
    }

    public final JsonEventSource getHandle() {
        return this.handle;
    }
}
