package unnamed;

/**
 * The type of a Setting's value.
 */
public enum SettingType {
    LONG
}
