package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that the renaming put under one name: histogram samples (kept in this process,
 * as the browser's metrics service is not part of the program), the main-process check and the
 * defaults of a ViewModel store owner.
 */
public class StateFactory {
    /** Samples by histogram name, then by sample value, with how often each was recorded. */
    private static final Map<String, Map<Long, Integer>> HISTOGRAMS = new HashMap<>();

    static synchronized void record(String name, long sample) {
        Map<Long, Integer> counts = HISTOGRAMS.get(name);
        if (counts == null) {
            counts = new HashMap<>();
            HISTOGRAMS.put(name, counts);
        }
        Integer count = counts.get(sample);
        counts.put(sample, count == null ? 1 : count + 1);
    }

    /** Records sample of an enumeration with the given number of values; a value past it counts as the boundary. */
    public static void recordEnum(int sample, int boundary, String name) {
        record(name, Math.min(Math.max(sample, 0), boundary));
    }

    public static void recordBoolean(String name, boolean sample) {
        record(name, sample ? 1 : 0);
    }

    public static void recordDuration(long durationMs, String name) {
        record(name, durationMs);
    }

    public static void recordTime(long durationMs, String name) {
        record(name, durationMs);
    }

    public static void recordTiming(long durationMs, String name) {
        record(name, durationMs);
    }

    /** Records a time clamped to min..max milliseconds; buckets is the histogram's bucket count. */
    public static void recordCustomTime(int buckets, long durationMs, String name, long min, long max) {
        record(name, Math.min(Math.max(durationMs, min), max));
    }

    /** Whether this process is the application's main one (its name is the package name). */
    public static boolean isPrimaryProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    public static CreationExtras defaultExtras(Object owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    public static ViewModelProvider.Factory defaultFactory(Object owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory();
    }
}
