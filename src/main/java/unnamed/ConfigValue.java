package unnamed;

/**
 * A value of the keyboard's remote config tree (the experiments' config of AbtConfigParcelable).
 */
public interface ConfigValue {
}
