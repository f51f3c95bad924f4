/*
 * Schedules and runs an offline update job. scheduleUpdate tags the extras with KEY_OFFLINE_UPDATE
 * and hands them to scheduleJob, which builds the job's constraints and passes the job to
 * AudioLogger through a primary or a fallback call. When the job runs, onStartJob stores its
 * parameters and branches on the extras: it either sets an update status on the token store or
 * restarts the store's background task. onReset must run before onStartJob or onStopJob, since
 * both read tokenStore without a null check.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;
import android.os.PersistableBundle;

import java.util.concurrent.ThreadPoolExecutor;

import ru.yandex.searchplugin.whocalls.offline.WhoCallsOfflineService;

public final class OfflineUpdateJobService extends MultiStateHolder {
    public TokenStore tokenStore;
    public DispatchHolder dispatchHolder;
    public JobParameters jobParams;

    /**
     * Keeps the host's target as state and creates a dispatcher that points back at this service;
     * onReset later passes that dispatcher to TokenStore.create.
     */
    public OfflineUpdateJobService(BrowserHostAdapter host) {
        super((byte) 10, false);
        AppContext appContext = (AppContext) host.target;
        this.state = appContext;
        DispatchHolder dispatcher = new DispatchHolder((byte) 16);
        dispatcher.target = this;
        State5.check();
        this.dispatchHolder = dispatcher;

    }


    public static void scheduleJob(Context context, long delayMillis, PersistableBundle persistableBundle, boolean primary) {
        BadgeContext component = (BadgeContext) BrowserInitializer.instance.get();
        ScheduleCallback callback = new ScheduleCallback((byte) 23);
        State5.check();
        boolean unmeteredOnly = ((AppComponent2) component).getMetricsHolder2().isUnmeteredOnly();
        // Network type 2 is JobInfo.NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY. Backoff
        // policy 0 is linear starting from 10 s. 20971520 bytes is 20 MiB of expected download,
        // with no upload.
        JobInfo.Builder builder = new JobInfo.Builder(380597868, new ComponentName(context.getPackageName(), WhoCallsOfflineService.class.getName())).setExtras(persistableBundle).setMinimumLatency(delayMillis).setRequiredNetworkType(unmeteredOnly ? 2 : 1).setRequiresCharging(false).setBackoffCriteria(10000, 0).setRequiresBatteryNotLow(true).setEstimatedNetworkBytes(20971520, 0);
        if (primary) {
            AudioLogger.schedule(context, builder.build(), callback);
        } else {
            AudioLogger.scheduleFallback(context, builder.build(), callback);
        }
    }

    public static void scheduleUpdate(Context context, boolean primary) {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("KEY_OFFLINE_UPDATE", 1);
        // A zero delay lets the job run as soon as its constraints hold. KEY_UPDATE_STATUS is not
        // added on this path.
        scheduleJob(context, 0, persistableBundle, primary);
    }

    @Override
    public final void onReset() {

        DispatchHolder dispatchHolder = this.dispatchHolder;
        AppContext appContext = (AppContext) this.state;
        appContext.getApplicationContext();
        BadgeContext bc = (BadgeContext) BrowserInitializer.instance.get();
        this.tokenStore = TokenStore.create(dispatchHolder, bc);
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        UpdateTask updateTask;

        this.jobParams = jobParameters;
        PersistableBundle extras = jobParameters.getExtras();
        if (PainterRes.hasKey(extras, "KEY_OFFLINE_UPDATE")) {

            TokenStore as = tokenStore;

            as.setUpdateStatus(PainterRes.hasKey(extras, "KEY_UPDATE_STATUS"));
        } else if (PainterRes.hasKey(extras, "KEY_FEATURE_DISABLED")) {

            TokenStore as2 = tokenStore;

            if ((updateTask = (UpdateTask) as2.currentTask) != null) {
                updateTask.cancel(true);
            }
            // An existing task is reused unless it is missing or finished, because an AsyncTask
            // can run only once. After that check the task is PENDING or RUNNING, so it is started
            // only when PENDING.
            AsyncTask updateTask2 = (UpdateTask) as2.pendingTask;
            if (updateTask2 == null || updateTask2.getStatus() == AsyncTask.Status.FINISHED) {
                updateTask2 = new OfflineAsyncTask(as2, (byte) 0);
            }
            if (updateTask2.getStatus() != AsyncTask.Status.RUNNING) {
                updateTask2.executeOnExecutor((ThreadPoolExecutor) as2.executor, new Void[0]);
            }
            as2.pendingTask = updateTask2;
        }
        // Returns true for every job, including extras that match neither key.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {

        TokenStore as = tokenStore;

        // Cancels only the current task; the pending task started in onStartJob is left running.
        UpdateTask updateTask = (UpdateTask) as.currentTask;
        if (updateTask != null) {
            updateTask.cancel(true);
        }
        return true;
    }
}
