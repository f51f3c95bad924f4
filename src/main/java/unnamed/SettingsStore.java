package unnamed;

/**
 * The type that ConfigHolder28 names: ConfigHolder28 holds one. It has no member, as none is
 * called so far.
 */
public interface SettingsStore {
}
