/*
 * Holds a kind byte and a payload; the event, start and stop methods have empty bodies.
 */
package unnamed;

public final class ActionRouter {
    public final byte kind;
    public Object payload;

    public ActionRouter(byte b) {
        this.kind = b;
    }

    public final void onEvent(String region, ImageSearchRequestParams location) {
    }

    public final void onStart() {
    }

    public final void onStop() {
    }
}
