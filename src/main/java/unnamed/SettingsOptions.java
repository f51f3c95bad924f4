package unnamed;

/**
 * The four switches of a settings screen, set by SettingsToggleListener.
 */
public final class SettingsOptions {
    public boolean first;
    public boolean second;
    public boolean third;
    public boolean fourth;
}
