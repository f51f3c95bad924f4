package unnamed;

/**
 * The type that FeatureModule names; no member of it is called in the build yet.
 */
public interface ModuleBase {
}
