/*
 * Builds the compact widget layout that shows one page of four app shortcuts. buildCompactViews
 * reads the page number from widgetPrefs and asks findWidgetApp for each slot index on that page.
 * Each app it finds becomes a tile with a title, an icon and a click intent aimed at
 * AssistantBroadcastReceiver. Slots without an app become settings tiles or plain layouts, and the
 * finished view goes through widgetPrefs.decorate when prefs exist. findWidgetApp resolves a slot
 * from shared preferences and falls back to stored default apps for the first four indices.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RemoteViews;

import ru.yandex.searchplugin.assistant.receivers.AssistantBroadcastReceiver;
import ru.yandex.searchplugin.widgets.big.preferences.BigWidgetSettingsActivity;

public final class AppsWidget extends AssistantWidgetProvider {

    /**
     * Tiles per page, so page p covers slot indices p*4 through p*4+3.
     */
    private static final int APPS_COUNT = 4;

    public AppsWidget(Context context, Class cls) {
        super(context, cls);
    }

    @Override
    public final RemoteViews buildCompactViews() {
        int i;
        AppsWidget appsWidget = this;
        WidgetPrefs widgetConfig = appsWidget.widgetPrefs;
        if (widgetConfig == null) {
            i = 0;
        } else {
            i = widgetConfig.getPage(2);
        }
        // Without prefs the widget shows page 0; page 1, for example, gives startIndex 4 and slots
        // 4 to 7.
        int startIndex = i * APPS_COUNT;
        Context pContext = appsWidget.context;

        RemoteViews compactRv = new RemoteViews(pContext.getPackageName(), 2131625100);
        RemoteViews[] viewRvs = new RemoteViews[APPS_COUNT];
        // Holds the row of the last tile that got an app, or -1 when none did; both filler loops
        // below start from it.
        int lastVisibleAppIndex = -1;

        for (int row = 0; row < APPS_COUNT; row += 1) {
            int appIndex = (startIndex + row);
            AppEntry app = findWidgetApp(pContext, appIndex);
            if (app != null) {
                Uri iconUri;
                InstalledAppsStore store = InstalledAppsStore.getInstance(pContext);

                RemoteViews view = new RemoteViews(pContext.getPackageName(), 2131625099);
                String title = store.getTitle(app);
                Context pStoreContext = store.context;
                view.setTextViewText(2131431248, title);

                String appPackage = app.packageName;
                // Icon choice depends on install state. Installed apps use a cached bitmap URI,
                // except DEFAULT_ENTRY, which gets Uri.EMPTY. Uninstalled apps use a catalog icon
                // cached under its iconKey, and a null result sends control to the resource
                // fallback below.
                if (IntentHelper.isPackageInstalled(pStoreContext, appPackage)) {
                    if (AppEntry.DEFAULT_ENTRY.equals(app)) {
                        iconUri = Uri.EMPTY;
                    } else {
                        AppIconCache cache = AppIconCache.getInstance(pStoreContext);
                        // The bitmap is loaded and stored only on a cache miss; if loading yields
                        // no drawable, nothing is stored and getUri is still called.
                        if (!cache.contains(app)) {
                            BitmapDrawable drawable = CameraCallbackBase.toBitmapDrawable(pStoreContext, CoroutineLauncher.loadIcon(pStoreContext, app));
                            if (drawable != null) {
                                cache.put(app, drawable.getBitmap());
                            }
                        }
                        iconUri = cache.getUri(app);
                    }
                } else {
                    CatalogApp item = store.findByPackage(appPackage);
                    if (item != null && AppIconCache.getInstance(pStoreContext).containsKey(item.iconKey)) {
                        iconUri = AppIconCache.getInstance(pStoreContext).getUriFor(item.iconKey);
                    } else {
                        iconUri = null;
                    }
                }

                if (iconUri != null) {
                    view.setImageViewUri(2131431247, iconUri);
                } else {
                    CatalogApp item = store.findByPackage(appPackage);
                    if (item != null) {
                        view.setImageViewResource(2131431247, store.getIconResource(item));
                    }
                }

                String className = app.className;
                // The deep link names the package and, only when non-empty, the class name; the
                // data URI wrapping it also records the row of the tile.
                Uri.Builder uriBuilder = DeepLinks.builder("localapp", appPackage);
                if (!TextUtils.isEmpty(className)) {
                    uriBuilder.appendQueryParameter("className", className);
                }
                Uri uriVal = uriBuilder.build();
                Intent intentVal = StringFormat.createIntent(pContext, AssistantBroadcastReceiver.class, "ru.yandex.searchplugin.viewport.ACTION_ROLE");
                Uri dataUri = AssistantBroadcastReceiver.buildData("LOCAL_APPS", uriVal, "widget", row);
                intentVal.setData(dataUri);

                view.setOnClickPendingIntent(2131431249, pendingIntents.create(intentVal));
                viewRvs[row] = view;
                lastVisibleAppIndex = row;
            }
        }

        // Empty slots up to the one after the last app open the widget settings.
        for (int row = lastVisibleAppIndex + 1; row >= 0; row -= 1) {
            // The loop walks down from one past the last filled row, and the row < APPS_COUNT
            // check skips index 4 when the last row is filled. Example: apps at rows 0 and 2 give
            // last = 2, so rows 3 and 1 become settings tiles.
            if (row < APPS_COUNT && viewRvs[row] == null) {
                RemoteViews lastView = new RemoteViews(pContext.getPackageName(), 2131625099);
                lastView.setImageViewResource(2131431247, 2131231748);
                lastView.setTextViewText(2131431248, pContext.getString(2132096521));
                boolean bVal = true;
                Intent actionSettingsIntent = BigWidgetSettingsActivity.createIntent(pContext, bVal);
                lastView.setOnClickPendingIntent(2131431249, Checks.pendingActivity(pContext, 0, actionSettingsIntent, 134217728));
                viewRvs[row] = lastView;
            }
        }

        // Rows two or more past the last app get a layout with no content set. Example: if only
        // row 0 has an app, row 1 becomes a settings tile and rows 2 and 3 get this layout; with
        // no apps, row 0 becomes a settings tile and rows 1 to 3 get this layout.
        for (int row = lastVisibleAppIndex + 2; row < APPS_COUNT; row += 1) {
            viewRvs[row] = new RemoteViews(pContext.getPackageName(), 2131625098);
        }

        // Every slot is non-null here, because the two filler loops together cover every row from
        // 0 to 3 for any value of lastVisibleAppIndex.
        for (int i2 = 0; i2 < APPS_COUNT; i2 += 1) {
            compactRv.addView(2131431250, viewRvs[i2]);
        }

        WidgetDecorOptions drawableConfig = new WidgetDecorOptions();
        // Without prefs the layout is returned undecorated.
        if (widgetConfig == null) {
            return compactRv;
        }

        String source = "widget";
        int index = 2;
        return widgetConfig.decorate(compactRv, drawableConfig, index, source);
    }

    /**
     * Resolves the app for a global slot index, and indices 8 and above have none. The user's
     * entry under app-package-name-<index> wins when its package is installed and enabled. Failing
     * that, it wins when the refreshed store lists it as installed or pending. Otherwise slots 0
     * to 3 fall back to default-app-<index>, and slots 4 to 7 return null.
     */
    public static AppEntry findWidgetApp(Context context, int index) {
        if (index >= 8) {
            return null;
        }
        AppHelper2 appHelper = AppHelper2.getInstance(context);
        InstalledAppsStore store = InstalledAppsStore.getInstance(context);

        String spKey = "app-package-name-" + index;
        SharedPreferences sp = (SharedPreferences) appHelper.first;
        String pkg = sp.getString(spKey, null);
        AppEntry item = pkg == null ? null : AppEntry.parse(pkg);

        if (item != null && IntentHelper.isPackageInstalled(context, item.packageName)) {
            String pkgVal = item.packageName;
            PackageManager pm = context.getPackageManager();
            boolean isEnabled = false;
            // A package that cannot be found counts as disabled instead of failing the lookup.
            try {
                ApplicationInfo appInfo = pm.getApplicationInfo(pkgVal, 0);
                if (appInfo != null) {
                    isEnabled = appInfo.enabled;
                }
            } catch (PackageManager.NameNotFoundException e) {
                isEnabled = false;
            }
            if (isEnabled) return item;
        }

        if (item != null) {
            String pkgVal = item.packageName;
            // A stored app that is missing or disabled is still kept if the store, refreshed
            // first, lists it among installed or pending apps.
            store.refresh();
            boolean containsInCache = store.installedApps.containsKey(pkgVal);
            if (containsInCache || store.pendingApps.containsKey(pkgVal)) {
                return item;
            }
        }

        if (index < 4) {
            spKey = "default-app-" + index;
            sp = (SharedPreferences) appHelper.first;
            pkg = sp.getString(spKey, null);
            item = pkg == null ? null : AppEntry.parse(pkg);

            // On a miss, DefaultApps.populate runs and the key is read a second time, which may
            // still give null.
            if (item == null) {
                DefaultApps.populate(context);
                spKey = "default-app-" + index;
                sp = (SharedPreferences) appHelper.first;
                pkg = sp.getString(spKey, null);
                item = pkg == null ? null : AppEntry.parse(pkg);
            }
            return item;
        }
        return null;
    }
}
