/*
 * Reports tab counts as analytics events. A report goes out at each pause, at each resume except
 * the first one after a native-backed create, and as totals at exit. The constructor registers a
 * tab observer on the loader and this object on the lifecycle scope. This class only reads the tab
 * sets and the opened and max-live counters.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;

public final class TabsAnalyticsTracker implements ActivityLifecycleObserver, NativeInitObserver, ExitObserver {
    public final EventTracker tracker;
    public final TabsConfig config;
    /**
     * Set when an activity is created with native code, so the next resume only clears the flag
     * and sends no report.
     */
    public boolean skipNextResume;
    public int totalOpened;
    public int maxLive;
    public final HashMap extras = new HashMap();
    public final HashSet loadedTabs = new HashSet();
    public final HashSet unloadedTabs = new HashSet();
    /**
     * Starts true. onResume sets it and onPause clears it.
     */
    public boolean resumed = true;

    public TabsAnalyticsTracker(TabLoader tabLoader, TabsConfig config, AppScope lifecycle, EventTracker tracker) {
        this.config = config;
        this.totalOpened = 0;
        this.maxLive = 0;
        this.tracker = tracker;
        TabEventListener callback = new TabEventListener((byte) 0);
        callback.target = this;
        ObjectHooks.onCreated();
        tabLoader.addObserver(callback, true);
        lifecycle.register(this);
    }

    @Override
    public final void onActivityCreateWithNative(Bundle savedInstanceState) {
        this.skipNextResume = true;
    }

    @Override
    public final void onResume() {
        this.resumed = true;
        if (this.skipNextResume) {
            this.skipNextResume = false;
            return;
        }
        this.reportTabs("tabs at resume");
    }

    @Override
    public final void onPause() {
        this.resumed = false;
        this.reportTabs("tabs at pause");
    }

    @Override
    public final void onExit() {
        int openedCount = this.totalOpened;
        int maxLiveCount = this.maxLive;
        this.config.getClass();
        String openedStr = Integer.toString(openedCount);
        String liveStr = Integer.toString(maxLiveCount);
        // Both counts go to the "main" reporter as decimal strings under "total opened" and "max
        // live".
        HashMap params = com.appsflyer.internal.k.i("total opened", openedStr, "max live", liveStr);
        LogCategory category = LogCategories.DEFAULT;
        Reporters.get("main").report("tabs at exit", params);
    }

    public final void reportTabs(String eventName) {
        // Counts are set sizes, so a tab added twice counts once. For example, 3 loaded and 2
        // unloaded tabs send total "5", loaded "3" and unloaded "2".
        int loadedCount = this.loadedTabs.size();
        int unloadedCount = this.unloadedTabs.size();
        this.config.getClass();
        String totalStr = Integer.toString(loadedCount + unloadedCount);
        String loadedStr = Integer.toString(loadedCount);
        String unloadedStr = Integer.toString(unloadedCount);
        HashMap params = com.appsflyer.internal.k.i("total", totalStr, "loaded", loadedStr);
        params.put("unloaded", unloadedStr);
        LogCategory category = LogCategories.DEFAULT;
        Reporters.get("main").report(eventName, params);
    }
}
