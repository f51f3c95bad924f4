package unnamed;

/**
 * One component whose enabled state ComponentEnabler sets: the application, the component's class
 * and the state (a PackageManager COMPONENT_ENABLED_STATE_ value).
 */
public final class KeyIndex {
    public Object application;
    public Object componentClass;
    public int state;
}
