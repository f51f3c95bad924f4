package unnamed;

/**
 * The type that PanelState5 holds as its config. It has no member, as none is called so far.
 */
public class ConfigBinding {
}
