/*
 * Supplies a value whose source is chosen by the flag byte: 0 returns source.read(); any other
 * value returns the boolean pref key_push_notification_google_services_enabled, which defaults to
 * true. source must be set before getValue is called.
 */
package unnamed;

public final class ValueProvider5 implements ValueSupplier {
    public SettingsSource source;
    public final byte $flags_bitfield;

    public ValueProvider5(byte b) {
        this.$flags_bitfield = b;
    }

    @Override
    public final Object getValue() {
        byte $flags_bitfield = this.$flags_bitfield;
        SettingsSource source = this.source;
        switch ($flags_bitfield) {
            case 0:
                return source.read();
            default:
                source.prefs.getClass();
                return Prefs.getBoolPref("key_push_notification_google_services_enabled", true);
        }
    }
}
