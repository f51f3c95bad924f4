package unnamed;

/**
 * The type that ChatErrorReporter, ComponentFactory10, ConfigHolder12, ControllerInitializer name:
 * ComponentFactory10 holds one; ChatErrorReporter holds one; ConfigHolder12 holds one;
 * ControllerInitializer holds one. It has no member, as none is called so far.
 */
public class SettingsCache {
}
