/*
 * Forwards close to bindStatusLabel on target, which must be set first.
 */
package unnamed;

public final class ControllerHolder {
    public MultiFeatureAdapter target;

    public final void close() {
        target.bindStatusLabel();
    }
}
