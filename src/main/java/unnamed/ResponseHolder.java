/*
 * Immutable wrapper around a single settings storage reference.
 */
package unnamed;

public final class ResponseHolder {
    public final SettingsStorage value;

    public ResponseHolder(SettingsStorage settingsStorage) {
        this.value = settingsStorage;
    }
}
