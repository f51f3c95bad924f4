/*
 * SettingsBase subclass that adds only a mutable delegate field.
 */
package unnamed;

public final class DelegatedSettings extends SettingsBase {
    public SettingsDelegate delegate;
}
