/*
 * Three states a setting can take: automatic, enabled or disabled.
 */
package unnamed;

public enum SettingState {
    AUTOMATIC,

    ENABLED,

    DISABLED
}
