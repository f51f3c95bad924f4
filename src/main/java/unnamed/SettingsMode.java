package unnamed;

/** How settings take their values: Inherit takes them from the parent. */
public enum SettingsMode {
    Inherit
}
