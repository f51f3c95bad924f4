package unnamed;

/** The owner of the settings listener entries that a SettingsChangeListener tells of each change. */
public class SettingsListenerHost {
    public final ItemList6 entries = new ItemList6();
}
