/*
 * An EventCallback3 whose onEvent does nothing, for callers that require a callback.
 */
package unnamed;

public final class NoOpEventCallback implements EventCallback3 {

    public NoOpEventCallback() {
    }

    @Override
    public final void onEvent() {
    }
}
