/*
 * Presents one of two delegate types through the DependencyProvider interface, with the type byte
 * choosing which: 0 treats delegate as a SettingsComponent, and any other value treats it as a
 * PermissionsHelper. Getters for night mode, settings storage and core services forward to host in
 * both variants, and the widget promoter is created on first request and then cached. Callers must
 * set host and delegate to objects of the matching types before calling the getters.
 */
package unnamed;

public final class ProviderAdapter implements DependencyProvider {
    /**
     * Fixed at construction and read by every getter to pick a branch.
     */
    public final byte type;
    /**
     * Lazy cache for getWidgetPromoter; null until the first call.
     */
    public WidgetPromoter builder;
    public AppComponent2 host;
    public Object delegate;
    public CachedValue cache;

    public ProviderAdapter(byte variant) {
        this.type = variant;
    }

    @Override
    public final WidgetPromoter getWidgetPromoter() {
        // The first call creates a variant 29 promoter and stores it, and later calls return that
        // same instance; both variants behave identically here.
        switch (this.type) {
            case 0:
                WidgetPromoter cachedBuilder = this.builder;
                if (cachedBuilder == null) {
                    cachedBuilder = new WidgetPromoter((byte) 29);
                    this.builder = cachedBuilder;
                }
                return cachedBuilder;

            default:
                WidgetPromoter cachedBuilder2 = this.builder;
                if (cachedBuilder2 == null) {
                    cachedBuilder2 = new WidgetPromoter((byte) 29);
                    this.builder = cachedBuilder2;
                }
                return cachedBuilder2;
        }
    }

    @Override
    public final DefaultHandler createDefaultHandler() {
        switch (this.type) {
            case 0:
                AppComponent2 component = this.host;
                // getClass() throws NullPointerException when host is null, so variant 0 fails
                // here without host even though the returned handler is built without it.
                component.getClass();
                return new DefaultHandler((byte) 11);

            default:
                return new DefaultHandler((byte) 11);
        }
    }

    @Override
    public final SearchAppProvider getSearchAppProvider() {
        switch (this.type) {
            case 0:
                // In variant 0 delegate must be a SettingsComponent, otherwise this cast throws
                // ClassCastException.
                SettingsComponent comp = (SettingsComponent) this.delegate;
                return comp.getSearchAppProvider();

            default:
                // Any non-zero variant takes its search app provider from the PermissionsHelper's
                // getPermissions().
                PermissionsHelper permissionsHelper = (PermissionsHelper) this.delegate;
                return permissionsHelper.getPermissions();
        }
    }

    @Override
    public final PreferenceFragmentNavigator getNavigator() {
        switch (this.type) {
            case 0:
                SettingsComponent comp = (SettingsComponent) this.delegate;
                return comp.getSettingsNavigator();

            default:
                PermissionsHelper permissionsHelper = (PermissionsHelper) this.delegate;
                // The navigator for non-zero variants comes from the helper's getClientConfig().
                return permissionsHelper.getClientConfig();
        }
    }

    @Override
    public final NightModeManager getNightModeManager() {
        switch (this.type) {
            case 0:
                AppComponent2 component2 = this.host;
                // The night mode manager is whatever host's getWebViewProvider returns, in both
                // variants.
                return component2.getWebViewProvider();

            default:
                AppComponent2 component = this.host;
                return component.getWebViewProvider();
        }
    }

    @Override
    public final SettingsStorage getSettingsStorage() {
        switch (this.type) {
            case 0:
                AppComponent2 component = this.host;
                return component.getSettingsStorage();

            default:
                AppComponent2 component2 = this.host;
                return component2.getSettingsStorage();
        }
    }

    @Override
    public final CoreServices getCoreServices() {
        switch (this.type) {
            case 0:
                AppComponent2 comp = this.host;
                return comp.getCoreServices();

            default:
                AppComponent2 component = this.host;
                return component.getCoreServices();
        }
    }

    @Override
    public final DeviceInfo getDeviceInfo() {
        switch (this.type) {
            case 0:
                // Variant 0 takes device info from the settings component's
                // getBroadcastReceiver(); other variants use the helper's getDeviceInfo().
                SettingsComponent settingsComp = (SettingsComponent) this.delegate;
                return settingsComp.getBroadcastReceiver();

            default:
                PermissionsHelper permissionsHelper = (PermissionsHelper) this.delegate;
                return permissionsHelper.getDeviceInfo();
        }
    }
}
