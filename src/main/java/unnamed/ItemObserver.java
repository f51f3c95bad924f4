package unnamed;

/**
 * An observer that PanelCallbacks.addObserver takes; no member of it is called yet.
 */
public interface ItemObserver {
}
