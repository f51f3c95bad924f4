/*
 * Holds two separate checks: isEnabled needs the app to be in the foreground, the
 * search_notification enabled config flag and no opt-out. showNotificationIfNeeded needs config
 * not restricted and flag 2 on. Neither method calls the other.
 */
package unnamed;

public final class SearchNotificationController {
    public SettingsStorage notificationSettings;
    public ComponentLambdaFactory notificationsFeature;
    public ComponentLambdaFactory featureFlags;
    public ConfigStore configStore;

    public final boolean isEnabled() {
        if (!AppState.INSTANCE.isBackground()) {
            if (ConfigStore.getFlag("search_notification", "enabled") && !this.notificationSettings.optOut.isSet()) {
                return true;
            }
        }
        return false;
    }

    public final void showNotificationIfNeeded() {
        if (!ConfigStore.isRestricted()) {
            // The flag source and the feature come from factories fetched at call time, and the
            // feature is fetched only when flag 2 is on.
            if (((FeatureFlagSource) this.featureFlags.get()).isEnabledFlag(2)) {
                ((NotificationFeature) this.notificationsFeature.get()).show();
            }
        }
    }
}
