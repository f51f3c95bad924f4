package unnamed;

/** Plain settings with a mode and the enabled and visible flags. */
public final class SettingsBuilder5 {
    public SettingsMode mode;
    public boolean enabled;
    public boolean visible;
}
