package unnamed;

/**
 * Told when the state it watches has changed (AccessibilityTreeUpdater registers its observers
 * then).
 */
public interface SearchSourceListener {
    void onUpdate();
}
