/*
 * Starts loading log files for a feedback flow. start builds a LogLoadRequest from the two
 * providers and passes it to startLoading. startLoading creates a file list, wraps a completion
 * task in a RequestTracker, and registers loader callbacks with the activity's LoaderManager. In
 * the main process with the gate flag on, a FlushTask over the same list runs either posted or
 * inline; otherwise the tracker is signalled at once. GPU info and stats are fetched only in the
 * main process, so elsewhere the callbacks receive null for both.
 */
package unnamed;

import android.app.Activity;
import android.app.LoaderManager;
import android.os.Bundle;

import com.yandex.browser.neuroedit.ChromeNeuroeditClientDelegate;

import java.util.ArrayList;

public final class LogFileController implements LogController {
    public final Activity activity;
    public final ReferenceHolder statsProvider;
    public PercentEncoder gpuStats;

    public TaskQueue gpuInfo;
    public RequestTracker pendingTask;
    public final ActionHolder3 fileWriter;
    public final ReferenceHolder infoProvider;

    public LogFileController(Activity activity, ActionHolder3 fileWriter, ReferenceHolder infoProvider, ReferenceHolder statsProvider) {
        this.activity = activity;
        this.infoProvider = infoProvider;
        this.fileWriter = fileWriter;
        this.statsProvider = statsProvider;

        if ("MAIN".equals(ProcessInfo.getType())) {
            gpuInfo = ((AppComponent2) BrowserInitializer.instance.getBrowserComponent()).getAuthApi();
            PercentEncoder encoder = new PercentEncoder((byte) 12);
            String processType = ProcessInfo.getType();
            // The process type is read again; if it is not MAIN, the failure is logged and throw
            // null raises a NullPointerException.
            if ("MAIN" != processType && !"MAIN".equals(processType)) {
                Logger3.fail(ErrorMessages.build(processType, "No GPU info available outside of main browser process", "MAIN"));
                throw null;
            }
            gpuStats = encoder;
        }
    }

    /**
     * Returns true only in the main process and only when the feature flag is true; other
     * processes get false without touching the browser component.
     */
    public static boolean isEnabled() {
        String processType = ProcessInfo.getType();
        if ("MAIN".equals(processType)) {
            AppComponent2 component = (AppComponent2) BrowserInitializer.instance.getBrowserComponent();
            return (Boolean) component.getFeatureConfig().enabledFlag.getValue();
        }
        return false;
    }

    public final void startLoading(LogLoadRequest request, LogListener listener) {
        // In a restricted process, a feedback dialog that is shown takes the place of loading.
        if (ProcessInfo.isRestricted() && SdkUtils.showFeedbackDialog(this.activity)) {
            return;
        }

        LogFileInfo info = LogLoadRequest.getLogFile(this.activity);
        // The tracker task, the loader callbacks and the flush task all receive this same list.
        ArrayList fileList = new ArrayList<>();

        PairTaskRunnable task = new PairTaskRunnable(this, request, fileList, listener, (byte) 13);
        // Each call replaces the previous tracker.
        this.pendingTask = new RequestTracker(task);

        Bundle bundle = new Bundle();
        bundle.putString("log_file_path_tag", info.path);

        Activity hostActivity = this.activity;
        LoaderManager loaderManager = hostActivity.getLoaderManager();

        PlatformCallbackAdapter callbackAdapter = new PlatformCallbackAdapter((byte) 2, this);
        PercentEncoder gpuStatsCopy = this.gpuStats;

        LogLoaderCallbacks callbacks = new LogLoaderCallbacks(
                hostActivity, request, gpuInfo, fileList, callbackAdapter, gpuStatsCopy
        );

        // LoaderManager reuses an existing loader with id 14 rather than creating a new one.
        loaderManager.initLoader(14, bundle, callbacks);

        FlagSupplier gate = new FlagSupplier((byte) 3);
        if ("MAIN".equals(ProcessInfo.getType()) && (Boolean) gate.get()) {
            FlushTask flushTask = new FlushTask(this, fileList, (byte) 2);
            // The preference defaults to false, and in that case the flush runs synchronously on
            // the calling thread.
            boolean isEnabled = AppUtils2.getBooleanWithDefault(PrefsHolder.prefs, "enable_flush_db", false);
            if (isEnabled) {
                ChromeNeuroeditClientDelegate.post(flushTask);
            } else {
                flushTask.run();
            }
        } else {
            this.pendingTask.signal(1);
        }
    }

    public final void start(LogListener listener) {
        Activity activity = this.activity;
        // Unlike in startLoading, this dialog check applies in every process.
        if (SdkUtils.showFeedbackDialog(activity)) {
            return;
        }

        LogLoadRequest request = new LogLoadRequest(
                activity,
                ((LogInfoProvider) this.infoProvider.get()).getInfo(),
                (LogStatsProvider) this.statsProvider.get(),
                listener
        );

        startLoading(request, listener);
    }
}
