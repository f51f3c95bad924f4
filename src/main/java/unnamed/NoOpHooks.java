/*
 * All three hooks have empty bodies, so each call returns with no effect.
 */
package unnamed;

/**
 * No-op hook implementations.
 */
public final class NoOpHooks {

    public final void onAttach() {
    }

    public void onRelease() {
    }

    public final void onDetach() {
    }
}
