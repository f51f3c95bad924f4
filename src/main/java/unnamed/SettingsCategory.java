package unnamed;

/**
 * A settings category of CategoryRegistry: its key and the string resource of its title.
 */
public class SettingsCategory {
    public final String key;
    public final int titleId;

    public SettingsCategory(String key, int titleId) {
        this.key = key;
        this.titleId = titleId;
    }
}
