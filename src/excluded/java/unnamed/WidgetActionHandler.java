/*
 * Handles widget broadcast intents by action string, turning each into stats events, bar-data
 * updates and tasks queued on the shared SearchLibRuntime executor. The event hub and the widget
 * updater are created lazily with double-checked locking on one lock object. The updater is built
 * around the hub, so getHelper depends on getController. handleAction returns whether it took the
 * action over, and that answer decides whether a caller's runnable runs inline or on the executor.
 * requestUpdate and sendRowsChanged are steps shared by several actions.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WidgetActionHandler {
    /**
     * Volatile so that an instance fully built inside the lock is seen by threads that read it
     * without locking.
     */
    public volatile SearchLibEventHub controller;
    public volatile WidgetUpdater helper;
    public final Object lock = new Object();

    public WidgetActionHandler(String tag) {
    }

    public static WidgetActionHandler create(Context context) {
        // Picks WidgetActionHandlerApi21 when SdkChecks.isApi21OrHigher(context) is true, else
        // DefaultWidgetActionHandler; a new handler is returned on every call.
        return SdkChecks.isApi21OrHigher(context) ? new WidgetActionHandlerApi21("[SL:WidgetActionHandlerApi21]") : new DefaultWidgetActionHandler();
    }

    public final SearchLibEventHub getController() {
        // The unlocked check skips the lock once the hub exists; the second check, inside the
        // lock, stops two threads that both saw null from building two hubs.
        if (this.controller == null) {
            synchronized (this.lock) {
                if (this.controller == null) {
                    SearchLibInstance searchLib = SearchLibHolder.instance;
                    StatsReporter statsReporter = SearchLibRuntime.get().statsReporter;
                    SettingsStore settingsStore = SearchLibRuntime.get().settingsStore;
                    this.controller = new SearchLibEventHub(statsReporter, settingsStore);
                }
            }
        }
        return this.controller;
    }

    public final WidgetUpdater getHelper() {
        if (this.helper == null) {
            synchronized (this.lock) {
                if (this.helper == null) {
                    // This may take the same monitor again inside getController; Java monitors are
                    // reentrant, so the nested call does not block.
                    SearchLibEventHub searchLibEventHubController = getController();
                    SearchLibInstance searchLib = SearchLibHolder.instance;
                    SettingsStore settingsStore = SearchLibRuntime.get().settingsStore;
                    // holder and source are set before the updater is published to the volatile
                    // field, so no other thread sees it half configured.
                    WidgetUpdater widgetUpdater = new WidgetUpdater(0);
                    widgetUpdater.holder = searchLibEventHubController;
                    widgetUpdater.source = settingsStore;
                    Logger6.log();
                    this.helper = widgetUpdater;
                }
            }
        }
        return this.helper;
    }

    public boolean handleAction(Context context, Intent intent, Runnable runnable) {
        // A null action skips every branch, leaving handled false.
        String action = intent.getAction();
        boolean handled = false;
        if (action != null) {
            intent.toString();
            Long noTimestamp = null;
            switch (action) {
                case "ru.yandex.searchlib.widget.PREFS_CHANGED": {
                    // 0 is the fallback for a missing id, so an intent without appWidgetId does
                    // nothing in this branch and stays unhandled.
                    int intExtra = intent.getIntExtra("appWidgetId", 0);
                    if (intExtra != 0) {
                        if (intent.hasExtra("changedPrefs")) {
                            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("changedPrefs");
                            // Only a non-empty change list produces stats events and a bar
                            // refresh; the widget redraw further down is queued either way.
                            if (!stringArrayListExtra.isEmpty()) {
                                WidgetPrefs widgetPrefs = new WidgetPrefs((byte) 7, intExtra);
                                if (stringArrayListExtra.contains("ELEMENTS")) {
                                    int intExtra2 = intent.getIntExtra("elementsLineNumber", 0);
                                    SearchLibEventHub searchLibEventHubController = getController();
                                    Class<?> providerClass = WidgetUtils.getWidgetInfo(context, intExtra).getProviderClass();
                                    searchLibEventHubController.getClass();
                                    List elements = widgetPrefs.getLineElements(context, intExtra2);
                                    StatsReporter reporter = (StatsReporter) searchLibEventHubController.host;
                                    reporter.getClass();
                                    InfoCollector event = StatsReporter.newEvent(3);
                                    String informers = TextUtils.join(",", elements);
                                    Map params = event.params;
                                    params.put("informers", informers);
                                    params.put("widgetProvider", providerClass.getSimpleName());
                                    params.put("widgetDesign", searchLibEventHubController.getWidgetDesign(providerClass));
                                    reporter.report("searchlib_widget_informers_changed", event);
                                }
                                // LINES reports the full row layout through sendRowsChanged.
                                if (stringArrayListExtra.contains("LINES")) {
                                    sendRowsChanged(context, widgetPrefs, intExtra);
                                }
                                if (stringArrayListExtra.contains("REGION")) {
                                    SearchLibInstance searchLib = SearchLibHolder.instance;
                                    com.appsflyer.internal.k.n(((BarPreferences) SearchLibRuntime.get().barStateProvider.get().storage).prefs, "yandex_bar_data_invalid",
                                            true);
                                }
                                SearchLibEventHub searchLibEventHubController2 = getController();
                                Class<?> providerClass2 = WidgetUtils.getWidgetInfo(context, intExtra).getProviderClass();
                                StatsReporter reporter2 = (StatsReporter) searchLibEventHubController2.host;
                                int size = stringArrayListExtra.size();
                                int i = 0;
                                // Emits one settings-changed event per recognised key, in list
                                // order. Duplicates give duplicate events, and unrecognised keys,
                                // ELEMENTS and LINES among them, give none.
                                while (i < size) {
                                    Object obj = stringArrayListExtra.get(i);
                                    i++;
                                    String str = (String) obj;
                                    // Throws NullPointerException on a null entry, ending the
                                    // loop.
                                    str.getClass();
                                    String value;
                                    String changed;
                                    switch (str) {
                                        case "REGION": {
                                            Region region = BaseState.getRegion(context);
                                            try {
                                                // Android's JSONObject.put removes a key given null,
                                                // so with no stored region the value is
                                                // {"isAutodetect":true}, while a region with id 5
                                                // gives {"isAutodetect":false,"id":5}.
                                                value = new JSONObject().put("isAutodetect", region == null)
                                                        .put("id", region == null ? null : Integer.valueOf(region.getId()))
                                                        .toString();
                                            } catch (JSONException e) {
                                                // An encoding failure still reports the key, with an
                                                // empty value.
                                                value = "";
                                            }
                                            changed = "region";
                                            break;
                                        }
                                        case "PERSONAL_COLLECTIONS":
                                            value = Boolean.toString(widgetPrefs.isPersonalCollectionsEnabled(context));
                                            changed = "personal_collections";
                                            break;
                                        case "SEARCHLINE":
                                            value = Boolean.toString(widgetPrefs.isSearchLineEnabled(context));
                                            changed = "searchline";
                                            break;
                                        case "TREND":
                                            value = Boolean.toString(widgetPrefs.isTrendEnabled(context));
                                            changed = "trend";
                                            break;
                                        case "TRANSPARENCY":
                                            // Transparency is reported as a decimal integer
                                            // string, the three other settings as true or false.
                                            value = Integer.toString(widgetPrefs.getTransparency(context));
                                            changed = "transparency";
                                            break;
                                        default:
                                            value = null;
                                            changed = null;
                                            break;
                                    }
                                    if (changed != null) {
                                        reporter2.getClass();
                                        InfoCollector event2 = StatsReporter.newEvent(4);
                                        Map params2 = event2.params;
                                        params2.put("changed", changed);
                                        params2.put("value", value);
                                        params2.put("widgetProvider", providerClass2.getSimpleName());
                                        params2.put("widgetDesign", searchLibEventHubController2.getWidgetDesign(providerClass2));
                                        reporter2.report("searchlib_widget_settings_changed", event2);
                                    }
                                }
                                // Once the events are sent, bar preferences are reloaded and a
                                // non-forced update (false) is scheduled, once per intent and not
                                // once per key.
                                SearchLibInstance searchLib = SearchLibHolder.instance;
                                ((BarPreferences) SearchLibRuntime.get().barStateProvider.get().storage).refresh();
                                SearchLibRuntime.get().scheduleUpdate((BarUpdater) SearchLibRuntime.get().updaterRef.value, false);
                            }
                        }
                        // Reached for any non-zero id, whether or not a change list came: the one
                        // widget is redrawn on the executor and the intent counts as handled.
                        int[] widgetIds = {intExtra};
                        SearchLibInstance searchLib = SearchLibHolder.instance;
                        SearchLibRuntime.get().executor.execute(new DispatchRunnable7(this, context, widgetIds, (byte) 8));
                        handled = true;
                    }
                    break;
                }
                case "ru.yandex.searchlib.widget.LINES_CHANGED": {
                    int intExtra3 = intent.getIntExtra("appWidgetId", 0);
                    if (intExtra3 != 0) {
                        SearchLibInstance searchLib = SearchLibHolder.instance;
                        // LINES_CHANGED schedules a non-forced update and reports rows but leaves
                        // handled false, so a supplied runnable runs inline.
                        SearchLibRuntime.get().scheduleUpdate((BarUpdater) SearchLibRuntime.get().updaterRef.value, false);
                        sendRowsChanged(context, new WidgetPrefs((byte) 7, intExtra3), intExtra3);
                    }
                    break;
                }
                case "ru.yandex.searchlib.widget.UPDATE_INFORMERS_STARTED": {
                    int intExtra4 = intent.getIntExtra("appWidgetId", 0);
                    if (intExtra4 != 0) {
                        getController().logAction(context, "update", intExtra4, null);
                    }
                    // Without an id every widget is targeted; the update action is logged only for
                    // a specific widget.
                    int[] widgetIds = intExtra4 != 0 ? new int[]{intExtra4} : WidgetUtils.getWidgetIds(context);
                    // The cancel broadcast goes out before the update task is queued.
                    BroadcastUtils.sendAction(context, "ru.yandex.searchlib.informers.INFORMERS_UPDATE_CANCELLED");
                    SearchLibInstance searchLib = SearchLibHolder.instance;
                    Executor executor = SearchLibRuntime.get().executor;
                    WidgetTask task = new WidgetTask((byte) 5);
                    task.handler = this;
                    task.context = context;
                    task.widgetIds = widgetIds;
                    Logger6.log();
                    executor.execute(task);
                    // Handled even when there is no widget, whereas requestUpdate returns false
                    // for an empty id list.
                    handled = true;
                    break;
                }
                case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE_OPTIONS":
                    // Both extras are required; with either one missing nothing is queued and the
                    // intent stays unhandled.
                    if (intent.hasExtra("appWidgetId") && intent.hasExtra("widgetOptions")) {
                        int intExtra5 = intent.getIntExtra("appWidgetId", 0);
                        Bundle bundleExtra = intent.getBundleExtra("widgetOptions");
                        SearchLibInstance searchLib = SearchLibHolder.instance;
                        SearchLibRuntime.get().executor.execute(new OptionsUpdateTask(this, context, intExtra5, bundleExtra));
                        handled = true;
                    }
                    break;
                case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE": {
                    Bundle extras = intent.getExtras();
                    // A missing bundle or key becomes an empty array, which leaves the intent
                    // unhandled.
                    int[] intArray = (extras != null ? extras.containsKey("appWidgetIds") ? extras.getIntArray("appWidgetIds") : null : null);
                    if (intArray == null) {
                        intArray = new int[0];
                    }
                    if (intArray.length > 0) {
                        SearchLibInstance searchLib = SearchLibHolder.instance;
                        BarPreferences barPreferences = (BarPreferences) SearchLibRuntime.get().barStateProvider.get().storage;
                        long lastUpdate = barPreferences.prefs.getLong("yandex_bar_last_update", 0L);
                        // A stored time of 0 or below counts as never updated and forces a full
                        // update (true); otherwise the stored bar data is only reloaded.
                        if ((lastUpdate > 0L ? Long.valueOf(lastUpdate) : noTimestamp) == null) {
                            SearchLibRuntime.get().scheduleUpdate((BarUpdater) SearchLibRuntime.get().updaterRef.value, true);
                        } else {
                            barPreferences.refresh();
                        }
                        // The refresh task is queued before the redraw, both on the same executor.
                        SearchLibRuntime.get().executor.execute(new WidgetRefreshTask(context, intArray, (byte) 17));
                        if (intArray.length > 0) {
                            SearchLibRuntime.get().executor.execute(new DispatchRunnable7(this, context, intArray, (byte) 8));
                            handled = true;
                        }
                    }
                    break;
                }
                case "ru.yandex.searchlib.widget.UPDATE_INFORMERS": {
                    SearchLibInstance searchLib = SearchLibHolder.instance;
                    // Here the update task is queued before the cancel intent is sent, the reverse
                    // of UPDATE_INFORMERS_STARTED.
                    SearchLibRuntime.get().executor.execute(new WidgetActionTask(this, context, (byte) 2));
                    ContinuationChecks sender = AppContext2.get(context);
                    Intent cancelIntent = new Intent("ru.yandex.searchlib.informers.INFORMERS_UPDATE_CANCELLED");
                    // getClass() only null-checks the sender returned for the context.
                    sender.getClass();
                    ContinuationChecks.sendIntent(context, cancelIntent);
                    handled = true;
                    break;
                }
                case "ru.yandex.searchlib.widget.CANCEL_INFORMERS_UPDATE": {
                    SearchLibInstance searchLib = SearchLibHolder.instance;
                    Executor executor = SearchLibRuntime.get().executor;
                    ContextTask task = new ContextTask((byte) 12);
                    task.handler = this;
                    task.context = context;
                    Logger6.log();
                    executor.execute(task);
                    handled = true;
                    break;
                }
                case "ru.yandex.searchlib.widget.REQUEST_UPDATE_INFORMERS":
                    // An id of 0 means every widget, as in LOCATION_PERMISSION_GRANTED; the result
                    // of requestUpdate becomes the handled flag.
                    handled = requestUpdate(context, intent.getIntExtra("appWidgetId", 0));
                    break;
                case "ru.yandex.searchlib.widget.UPDATE_SPECIFIC_INFORMERS": {
                    Bundle extras2 = intent.getExtras();
                    if (extras2 != null) {
                        SearchLibInstance searchLib = SearchLibHolder.instance;
                        // Requires extras; the whole bundle is handed to the task.
                        SearchLibRuntime.get().executor.execute(new DispatchRunnable7(this, context, extras2, (byte) 7));
                        handled = true;
                    }
                    break;
                }
                case "ru.yandex.searchlib.widget.LOCATION_PERMISSION_GRANTED":
                    handled = requestUpdate(context, 0);
                    break;
                case "ru.yandex.searchlib.widget.UPDATE_TIME": {
                    SearchLibInstance searchLib = SearchLibHolder.instance;
                    // UPDATE_TIME and UPDATE_BATTERY queue the same task type with byte kinds 0
                    // and 1.
                    SearchLibRuntime.get().executor.execute(new WidgetActionTask(this, context, (byte) 0));
                    handled = true;
                    break;
                }
                case "ru.yandex.searchlib.widget.UPDATE_BATTERY": {
                    SearchLibInstance searchLib = SearchLibHolder.instance;
                    SearchLibRuntime.get().executor.execute(new WidgetActionTask(this, context, (byte) 1));
                    handled = true;
                    break;
                }
                default:
                    break;
            }
        }
        // An unhandled intent runs the runnable at once on the caller's thread. A handled one
        // queues it on the executor after the tasks queued above, so it follows them when the
        // executor runs tasks in order.
        if (runnable != null) {
            if (!handled) {
                runnable.run();
            } else {
                SearchLibInstance searchLib = SearchLibHolder.instance;
                SearchLibRuntime.get().executor.execute(runnable);
            }
        }
        return handled;
    }

    public final boolean requestUpdate(Context context, int i) {
        // 0 selects all widget ids from WidgetUtils; logging happens only for a single id.
        if (i != 0) {
            getController().logAction(context, "update", i, null);
        }
        int[] widgetIds = i != 0 ? new int[]{i} : WidgetUtils.getWidgetIds(context);
        // With no widgets nothing is scheduled and false is returned.
        if (widgetIds.length == 0) {
            return false;
        }
        SearchLibInstance searchLib = SearchLibHolder.instance;
        // Forces an update (true) before queuing the per-widget task.
        SearchLibRuntime.get().scheduleUpdate((BarUpdater) SearchLibRuntime.get().updaterRef.value, true);
        Executor executor = SearchLibRuntime.get().executor;
        WidgetTask task = new WidgetTask((byte) 5);
        task.handler = this;
        task.context = context;
        task.widgetIds = widgetIds;
        Logger6.log();
        executor.execute(task);
        return true;
    }

    /**
     * Reports the current row layout. Each line gives one entry: the informer's name when the line
     * holds exactly one known informer, and informers otherwise.
     */
    public final void sendRowsChanged(Context context, WidgetPrefs widgetPrefs, int i) {
        SearchLibEventHub searchLibEventHubController = getController();
        int lineCount = SearchWidgetUtils.getLineCount(context, i);
        Class<?> providerClass = WidgetUtils.getWidgetInfo(context, i).getProviderClass();
        searchLibEventHubController.getClass();
        Object sharedState = InformerRegistry.sharedState;
        SearchLibInstance searchLib = SearchLibHolder.instance;
        Collection informerProviders = SearchLibRuntime.get().informerProviders;
        InformerRegistry registry = new InformerRegistry(context, informerProviders);
        // Throws IllegalArgumentException if lineCount is negative; a count of 0 gives an empty
        // rows value.
        ArrayList arrayList = new ArrayList(lineCount);
        int line = 0;
        while (line < lineCount) {
            List elements = widgetPrefs.getLineElements(context, line);
            // A single known element such as Side.Weather adds weather once the Side. prefix is
            // cut and the rest lowercased. A line of two elements adds informers, so those two
            // lines give rows weather,informers.
            if (elements.size() == 1 && registry.isKnownInformer((String) elements.get(0))) {
                String str = (String) elements.get(0);
                int[] knownIds = WidgetUtils.knownIds;
                if (str.startsWith("Side.")) {
                    str = str.substring(5);
                }
                arrayList.add(str.toLowerCase());
            } else {
                arrayList.add("informers");
            }
            line++;
        }
        StatsReporter reporter = (StatsReporter) searchLibEventHubController.host;
        reporter.getClass();
        // Uses the same event code, 3, as the informers-changed report in handleAction.
        InfoCollector event = StatsReporter.newEvent(3);
        Map params = event.params;
        params.put("rows", TextUtils.join(",", arrayList));
        params.put("widgetProvider", providerClass.getSimpleName());
        params.put("widgetDesign", searchLibEventHubController.getWidgetDesign(providerClass));
        reporter.report("searchlib_widget_rows_changed", event);
    }
}
