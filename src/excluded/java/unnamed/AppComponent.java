/*
 * Component interface that extends ValueSupplier6 and exposes storage, crypto, night mode,
 * initialization, resource, navigation and settings accessors.
 */
package unnamed;

public interface AppComponent extends ValueSupplier6 {
    KeyValueStore keyValueStore();

    CryptoProvider cryptoProvider();

    NightModeManager nightModeManager();

    Initializer initializer();

    ResourceProvider resourceProvider();

    PreferenceFragmentNavigator navigator();

    SettingsStorage settingsStorage();
}
