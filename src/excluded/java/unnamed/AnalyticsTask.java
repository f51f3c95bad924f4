/*
 * Runs one of three actions on a key/value pair, chosen by the kind byte fixed at construction.
 * Kind 0 logs an analytics event with the key as "source" and the value as "clid1". Kind 1 stores
 * the pair as a string in the shared preferences of PrefsStore, and any kind other than 0 or 1
 * forwards the pair to HandlerUtils.sendEvent. Callers must set key and value before the task
 * runs, because run() reads them only at that point.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;

import kotlin.Pair;

public final class AnalyticsTask implements Runnable {
    /**
     * Selects the branch in run(); only 0 and 1 have their own cases, so every other byte value
     * takes the default branch.
     */
    public final byte kind;
    public String key;
    public String value;

    public AnalyticsTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LoggerFactory.getLogger("main").log("alice standalone cloud session show", MapUtils.mapOf(new Pair("source", this.key), new Pair("clid1", this.value)));
                return;
            }
            case 1: {
                String key = this.key;
                String value = this.value;
                Class clazz = PrefsStore.class;
                // When PrefsStore is in the crash reporter's ignored set, the write is skipped
                // silently and nothing is reported.
                if (CrashReporter.ignoredClasses.contains(clazz)) {
                    return;
                }
                try {
                    // The store is initialized on first use, so the preferences field is read only
                    // after the initializer has run.
                    if (!PrefsStore.initialized.get()) {
                        PrefsStore.initializer.initialize();
                    }
                    SharedPreferences prefs = PrefsStore.prefs;
                    if (prefs == null) {
                        prefs = null;
                    }
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background, so the task does not wait for the write to finish.
                    prefs.edit().putString(key, value).apply();
                }
                catch (Throwable local) {
                    // Any Throwable, including one thrown by the initializer, is reported against
                    // the PrefsStore class instead of escaping run().
                    CrashReporter.report(clazz, local);
                }
                return;
            }
            default: {
                String key = this.key;
                String value = this.value;
                HashSet set = SetCache.entries;
                // An empty float array is passed, so the event carries only the key and the value.
                HandlerUtils.sendEvent(key, value, new float[0]);
                return;
            }
        }
    }
}
