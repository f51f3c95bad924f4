/*
 * A state entry that carries one BrowserState, fixed at construction and returned by getState.
 */
package unnamed;

public final class BrowserStateWrapper extends StateEntry {
    public final BrowserState state;

    public BrowserStateWrapper(BrowserState browserState) {
        this.state = browserState;
    }

    public final BrowserState getState() {
        return this.state;
    }
}
