/*
 * ResultWrapper subclass that adds one mutable settings payload field.
 */
package unnamed;

public final class SettingsHolder5 extends ResultWrapper {
    public SettingsPayload settings;
}
