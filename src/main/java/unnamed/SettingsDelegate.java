package unnamed;

/** The delegate of DelegatedSettings. */
public interface SettingsDelegate {
}
