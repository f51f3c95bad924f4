/*
 * Holds a cached staff-account flag and schedules a background refresh of it. The constructor
 * keeps the date store, cache and experiment ids and creates a listener bound to this instance.
 * Unless this is a test build or the ignore-staff-account-in-exps switch is set, it then seeds
 * staffAccount from the stored last staff date. Finally it posts a chained task that carries both
 * settings objects and the supplied resolver.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import org.chromium.base.CommandLine;

/**
 * Checks whether the current account is a staff account.
 */
public final class StaffAccountChecker {
    /**
     * Thirty days, in seconds.
     */
    public static final long STAFF_DATE_TTL_SECONDS = TimeUnit.DAYS.toSeconds(30);

    @NonNull
    public final DivViewHelper staffListener;
    @NonNull
    public final ComponentLambdaFactory staffDateStore;
    @NonNull
    public final ComponentLambdaFactory staffCache;

    /**
     * Null until the constructor seeds it, and left null when the test-build or switch check
     * returns early. It is volatile so that a write made on one thread is seen by readers on other
     * threads.
     */
    @Nullable
    public volatile Boolean staffAccount;
    @NonNull
    public final ExperimentIds experimentFlags;

    public StaffAccountChecker(@NonNull PreferencesStore eventBus,
                               @NonNull ClientConfig searchLogsSettings,
                               @NonNull ClientConfig staffSettings,
                               @NonNull ComponentLambdaFactory taskSchedulerSupplier,
                               @NonNull ComponentLambdaFactory dateStoreSupplier,
                               @NonNull ComponentLambdaFactory cacheSupplier,
                               @NonNull ExperimentIds experimentIds) {
        staffDateStore = dateStoreSupplier;
        staffCache = cacheSupplier;
        experimentFlags = experimentIds;
        DivViewHelper listener = new DivViewHelper(0);
        listener.target = this;
        CodeMarker.mark();
        staffListener = listener;

        if (BuildInfo.INSTANCE.isTestBuild()
                || CommandLine.d.hasSwitch("ignore-staff-account-in-exps"))
            return;

        // -1 is the default when no date is stored: it gives false, and any other stored value
        // gives true.
        long lastDate = ApplicationUtils.getLongPref("ab_last_staff_date", -1L);
        Long date = lastDate != -1L ? lastDate : null;
        staffAccount = date != null;

        final NetworkResolver executor = (NetworkResolver) taskSchedulerSupplier.get();
        ComponentHost host = new ComponentHost();
        host.resolver = executor;
        CodeMarker.mark();
        DelayedRunnableTask fetchTask = new DelayedRunnableTask((byte) 1);
        fetchTask.target = this;
        fetchTask.first = searchLogsSettings;
        fetchTask.second = staffSettings;
        CodeMarker.mark();
        // The fetch task is paired with the host holding the resolver in a ChainedTask, which is
        // posted to TaskScheduler with the argument 6.
        ChainedTask task = new ChainedTask((byte) 8);
        task.first = host;
        task.second = fetchTask;
        CodeMarker.mark();
        TaskScheduler.post(task, 6);
    }
}
