/*
 * Single-check contract: isEnabled, plus a shared DEFAULT instance.
 */
package unnamed;

public interface ClickGate {
    ClickGateDefaults DEFAULT = new ClickGateDefaults();

    boolean isEnabled();
}
