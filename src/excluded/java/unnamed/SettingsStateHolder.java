/*
 * JSON-convertible holder for one mutable settings value.
 */
package unnamed;

public final class SettingsStateHolder extends JsonConvertible {
    public SettingsValue value;
}
