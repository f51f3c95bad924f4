package unnamed;

/**
 * The bridge that StateHolder14 holds (the shape of PanelBridge that it names); no caller reads a
 * member of it.
 */
public final class PanelBridge2 {
}
