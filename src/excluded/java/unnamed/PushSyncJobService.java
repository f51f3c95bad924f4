/*
 * Runs two scheduled push-sync jobs: one saves auth tracking info and may send it, and the other
 * sends tags. The static schedule methods build persisted JobInfo requests with the ids 108847231
 * and 143449923, and handleJob switches on those same ids, so the values must stay in step.
 * onReset pulls the preferences, settings, job factory, executor and client info provider from the
 * app components. shouldStartJob hands the parameters to the executor, handleJob builds a
 * PushTask, and runJob records it in runningTasks and posts it. shouldReschedule cancels the
 * recorded task for a job id.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.yandex.android.common.logger.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import ru.yandex.searchplugin.service.push.PushSyncService;
import ru.yandex.searchplugin.service.push.TrackAuthInfo;

public final class PushSyncJobService extends MultiStateHolder {
    public JobFactory jobFactory;
    public BackgroundExecutor executor;
    public PushSettings settings;
    public ValueSupplier3 clientInfoProvider;
    /**
     * Maps a job id to its task; every access in this class happens while synchronized on this
     * map.
     */
    public Map runningTasks = new HashMap();
    public PushPreferences preferences;

    public PushSyncJobService(byte b, boolean z) {
        super(b, z);
    }

    @Override
    public final void onReset() {
        ((JobServiceHost) state).getApplicationContext();
        TypefaceLoader.recordEvent("JOB_SERVICE_PushSyncService");
        preferences = Launcher2.getCoreComponent().getPushPreferences();
        BadgeContext environment = Launcher2.getComponent();
        AppComponent2 component = (AppComponent2) environment;
        settings = component.getInitializer();
        jobFactory = new JobFactory(environment);
        executor = component.getBackgroundExecutor();
        clientInfoProvider = new ValueSupplier3(environment);
    }

    @Override
    public final boolean shouldStartJob(JobParameters jobParameters) {
        if (Log.isEnabled()) {
            jobParameters.getJobId();
        }
        Executor loader = executor;
        Objects.requireNonNull(loader);
        loader.execute(new JobRunnable(this, jobParameters));
        return true;
    }

    @Override
    public final boolean shouldReschedule(JobParameters jobParameters) {
        Map map = runningTasks;
        synchronized (map) {
            AsyncTask asyncTask = (JobAsyncTask) map.remove(Integer.valueOf(jobParameters.getJobId()));
            if (asyncTask != null) {
                asyncTask.cancel(true);
            }
        }
        return false;
    }

    public final void handleJob(JobParameters jobParameters) {
        // Unknown job ids, and track-auth jobs that fail their checks, are finished at once with
        // finishJob(false).
        switch (jobParameters.getJobId()) {
            case 108847231: {
                BaseBundle extras = jobParameters.getExtras();
                TrackAuthInfo trackAuthInfo = TrackAuthInfo.create(extras.getString("ru.yandex.searchplugin.pushservice.extra.TRACK_AUTH_INFO_AUTH_ACTION"), extras.getString("ru.yandex.searchplugin.pushservice.extra.TRACK_AUTH_INFO_OAUTH_TOKEN"));
                extras.toString();
                // When TrackAuthInfo.create returns null, nothing is saved and the job finishes.
                if (trackAuthInfo != null) {
                    PushPreferences pushPreferences = preferences;
                    Objects.requireNonNull(pushPreferences);
                    // The auth info and the AUTH_EVER_EXECUTED flag are saved before the account
                    // check, so they persist even when no task runs.
                    SharedPreferences.Editor editor = pushPreferences.prefs.edit();
                    TrackAuthPersister.saveStartedAuth(trackAuthInfo, editor);
                    editor.putBoolean("AUTH_EVER_EXECUTED", true);
                    editor.apply();
                    PushSettings pushSettings = settings;
                    Objects.requireNonNull(pushSettings);
                    // A task runs only when there is a current account, and a LOGIN action also
                    // needs a non-empty OAuth token. For example, LOGIN with an empty token is
                    // saved but no task runs.
                    if (((AccountInfo) pushSettings.accountState.getValue()) != null
                            && (!"LOGIN".equals(trackAuthInfo.getAuthAction()) || !TextUtils.isEmpty(trackAuthInfo.getOauthToken()))) {
                        JobFactory factory = jobFactory;
                        Objects.requireNonNull(factory);
                        JobCallbacks callbacks = factory.createCallbacks();
                        MultiHolder multiHolder = new MultiHolder(this, jobParameters, callbacks, ((byte) 5));
                        PushSettings currentSettings = settings;
                        PushPreferences currentPreferences = preferences;
                        Objects.requireNonNull(currentPreferences);
                        ValueSupplier3 supplier = clientInfoProvider;
                        Objects.requireNonNull(supplier);
                        AccountObserverRegistry accountObserverRegistry = (AccountObserverRegistry) supplier.get();
                        PushTask task = new TrackAuthTask(multiHolder, currentSettings, currentPreferences, trackAuthInfo, accountObserverRegistry);
                        runJob(jobParameters, task);
                        return;
                    }
                }
                super.finishJob(jobParameters, false);
                return;
            }
            case 143449923: {
                BaseBundle extras = jobParameters.getExtras();
                // IS_FOREGROUND is stored as an int, and only 1 counts as foreground; a missing
                // value reads as 0.
                boolean foreground = ((BaseBundle) jobParameters.getExtras()).getInt("ru.yandex.searchplugin.pushservice.extra.IS_FOREGROUND", 0) == 1;
                String regionId = extras.getString("ru.yandex.searchplugin.pushservice.extra.TAGS_REGION_ID");
                String lang = extras.getString("ru.yandex.searchplugin.pushservice.extra.TAGS_LANG");
                Context context = ((JobServiceHost) state).getApplicationContext();
                AppComponent2 component = (AppComponent2) Launcher2.getComponent();
                WarmupService autoLoginHelper = component.getLoginProcessor();
                ProcessEnvironment processEnvironment = component.config.getProcessEnvironment();
                JobFactory factory = jobFactory;
                Objects.requireNonNull(factory);
                JobCallbacks callbacks = factory.createCallbacks();
                MultiHolder multiHolder = new MultiHolder(this, jobParameters, callbacks, ((byte) 5));
                PushSettings pushSettings = settings;
                Objects.requireNonNull(pushSettings);
                PushPreferences pushPreferences = preferences;
                Objects.requireNonNull(pushPreferences);
                StartupConfig startupConfig = component.getStartupConfig();
                UsageReporter usageReporter = component.getUsageReporter();
                // The region id and language may be null when the scheduler left them out of the
                // bundle.
                ContactsAutoLoginController autoLoginController = new ContactsAutoLoginController(context, pushSettings, autoLoginHelper, processEnvironment, pushPreferences, foreground, regionId, startupConfig, lang, usageReporter);
                runJob(jobParameters, new SendTagsJob(multiHolder, autoLoginController));
                return;
            }
            default: {
                super.finishJob(jobParameters, false);
            }
        }
    }

    /**
     * Replaces any task already recorded for this job id. The old task is removed and is cancelled
     * only if it is RUNNING, then the new task is stored and posted with priority 7, all while the
     * lock is held.
     */
    public final void runJob(JobParameters jobParameters, PushTask pushTask) {
        int jobId = jobParameters.getJobId();
        Map map = runningTasks;
        synchronized (map) {
            AsyncTask asyncTask = (JobAsyncTask) map.remove(Integer.valueOf(jobId));
            if (asyncTask != null && asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                asyncTask.cancel(true);
            }
            runningTasks.put(jobId, pushTask);
            TaggedRunnable completion = new TaggedRunnable(this, pushTask, ((byte) 14));
            AppUtils.postTaskWithPriority(completion, 7);
        }
    }

    /**
     * Returns true only when both push_confirm_dialog_needed and push_confirm_shown are true. When
     * push_confirm_dialog_needed is absent, it is first written as false, so the result is false.
     */
    public static boolean isConfirmDialogShown() {
        TrackingSettings3 trackingSettings = ((AppComponent2) Launcher2.getComponent()).getComponentModule();
        BatchingSharedPreferences sharedPreferences = trackingSettings.preferences;
        if (!sharedPreferences.delegate.contains("push_confirm_dialog_needed")) {
            TextUtils2.putBoolean(sharedPreferences, "push_confirm_dialog_needed", false);
        }
        return sharedPreferences.delegate.getBoolean("push_confirm_dialog_needed", false) && trackingSettings.preferences.delegate.getBoolean("push_confirm_shown", false);
    }

    public static void scheduleTagsJob(Context context, String regionId, String lang, boolean foreground) {
        // Scheduling is skipped unless foreground is true and the confirm check is false, so
        // IS_FOREGROUND is always stored as 1.
        if (!foreground || PushSyncJobService.isConfirmDialogShown()) {
            return;
        }
        PersistableBundle bundle = new PersistableBundle();
        // A null region id or language is left out of the bundle, and handleJob then reads null
        // for it.
        if (regionId != null) {
            bundle.putString("ru.yandex.searchplugin.pushservice.extra.TAGS_REGION_ID", regionId);
        }
        if (lang != null) {
            bundle.putString("ru.yandex.searchplugin.pushservice.extra.TAGS_LANG", lang);
        }
        bundle.putInt("ru.yandex.searchplugin.pushservice.extra.IS_FOREGROUND", (foreground ? 1 : 0));
        JobInfo.Builder builder = new JobInfo.Builder(143449923, TypefaceLoader.componentFor(context, PushSyncService.class));
        // Sets any network, exponential backoff starting at 30 seconds, persistence across
        // reboots, and a minimum delay of 30 seconds before the job runs.
        builder.setRequiredNetworkType(1).setBackoffCriteria(30000L, 1).setPersisted(true).setMinimumLatency(30000L);
        JobInfo jobInfo = builder.setExtras(bundle).build();
        AudioLogger.scheduleJob(context, jobInfo, null);
    }

    public static void scheduleTrackAuthJob(Context context, TrackAuthInfo trackAuthInfo) {
        // Same request shape as scheduleTagsJob, but with the track-auth job id and no foreground
        // check; trackAuthInfo must be non-null.
        if (PushSyncJobService.isConfirmDialogShown()) {
            return;
        }
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("ru.yandex.searchplugin.pushservice.extra.TRACK_AUTH_INFO_AUTH_ACTION", trackAuthInfo.getAuthAction());
        bundle.putString("ru.yandex.searchplugin.pushservice.extra.TRACK_AUTH_INFO_OAUTH_TOKEN", trackAuthInfo.getOauthToken());
        JobInfo.Builder builder = new JobInfo.Builder(108847231, TypefaceLoader.componentFor(context, PushSyncService.class));
        builder.setRequiredNetworkType(1).setBackoffCriteria(30000L, 1).setPersisted(true).setMinimumLatency(30000L);
        JobInfo jobInfo = builder.setExtras(bundle).build();
        AudioLogger.scheduleJob(context, jobInfo, null);
    }
}
