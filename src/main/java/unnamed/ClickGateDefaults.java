package unnamed;

/**
 * The type that ClickGate names: ClickGate holds one. It has no member, as none is called so far.
 */
public class ClickGateDefaults {
}
