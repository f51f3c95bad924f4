/*
 * Holds shared default settings built once at class load: Inherit mode, enabled and visible.
 */
package unnamed;

public abstract class SettingsDefaults2 {
    public static final SettingsBuilder5 DEFAULTS;

static {
        SettingsBuilder5 sb = new SettingsBuilder5();
        sb.mode = SettingsMode.Inherit;
        sb.enabled = true;
        sb.visible = true;
        Logger8.trace();
        DEFAULTS = sb;
    }
}
