/*
 * Static helpers that check whether any widget is in use and switch the search widget setting on
 * or off. Both methods read the shared persistent config from ServiceHub.
 */
package unnamed;

import android.content.Context;

import androidx.collection.ArrayMap;

public abstract class WidgetUtils2 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ArrayMap(0).put("searchlib_ver", "6055000");
    }

    public static boolean hasActiveWidgets(final Context context) {
        // An enabled persistent config returns true at once. Otherwise the method returns true on
        // the first widget evidence found, and false only after every provider has been checked.
        if (!ServiceHub.getConfig().persistentConfig.isEnabled()) {
            if (ActiveWidgetFinder.findWidgetIds(context).length > 0) {
                return true;
            }
            final AppConfig2 component = ApplicationUtils2.getComponent();
            final ProcessEnvironment environment = component.getProcessEnvironment();
            final WidgetRegistry registry = component.getWidgetRegistry();
            final Context registryContext = registry.context;
            // The loop works on a clone, so the shared provider array is never changed here.
            for (final Class providerClass : (Class[]) AudioLogger.widgetProviders.clone()) {
                DataValidator.checkProvider(WidgetRegistry.PROVIDERS, providerClass);
                for (final int widgetId : JobFactory.getWidgetIds(registryContext, providerClass)) {
                    // A widget counts when its stored preference value, read with 0 as default,
                    // equals 2.
                    if (registry.getPreferences().getInt(String.valueOf(widgetId), 0) == 2) {
                        return true;
                    }
                }
                // When the allow flag is set, any widget id at all for this provider is enough.
                if (environment.preferencesHolder.preferences.getBoolean("widget_4x1_update_allowed", false)) {
                    DataValidator.checkProvider(WidgetRegistry.PROVIDERS, providerClass);
                    if (JobFactory.getWidgetIds(registryContext, providerClass).length != 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public static void setSearchWidgetEnabled(final Context context, final DeviceTypeResolver2 resolver, final boolean enabled) {
        resolver.getClass();
        final ConfigEditor edit = ServiceHub.getConfig().persistentConfig.edit();
        edit.putKey(Environment2.get().entry, enabled);
        // The limit written is 5 when enabling and 6 when disabling, and it is applied together
        // with the key before the refresh.
        edit.setLimit(enabled ? 5 : 6);
        edit.apply();
        Factory4.refresh(context);
        final WidgetDataController controller = WidgetDataController.getInstance(context);
        if (enabled) {
            controller.applyState(false);
        } else {
            // When disabling, the notifier is cancelled only if no widget ids remain.
            if (ActiveWidgetFinder.findWidgetIds(context).length <= 0) {
                ((WidgetNotifier) controller.notifier).cancel();
            }
        }
    }
}
