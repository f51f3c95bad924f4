package unnamed;

/**
 * A settings screen whose switches write into options.
 */
public final class SettingsScreen {
    public final SettingsOptions options = new SettingsOptions();
}
