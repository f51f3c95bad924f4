/*
 * Controls one background alarm task. restart cancels any running task, then starts a new one only
 * when the stored alarm mode is 1 and a persisted alarm has a non-empty uuid. cancel stops the
 * held task and drops it. onStateChanged(true) clears stopped, resets status and runs the
 * registered callback.
 */
package unnamed;

import android.content.Context;

public final class ServiceController implements ProviderOption {
    public ResponseParser store;
    public ExecutorProvider2 source;
    public NoopHolder task;
    public PreferenceStore settings;
    public volatile boolean stopped;
    public TaskHandle job;
    public Runnable callback;
    public volatile int status;
    public Resolver3 config;
    public PreferenceWrapper session;
    public Context context;

    @Override
    public final void onStateChanged(boolean z) {
        // A false argument does nothing; true marks the controller running and sets status to
        // Integer.MAX_VALUE before the callback runs, so the callback sees the new state.
        if (z) {
            this.stopped = false;
            this.status = Integer.MAX_VALUE;
            Runnable runnable = this.callback;
            if (runnable != null)
                runnable.run();
        }
    }

    @Override
    public final boolean isStopped() {
        return this.stopped;
    }

    @Override
    public final void restart() {
        // Cancelling first means job holds at most one task handle at a time.
        cancel();
        SessionInfo session2 = ((RendererHolder) this.source).getSession();
        SettingsStore settingsStore = (SettingsStore) this.settings;
        if (settingsStore.getAlarmMode(1, session2) == 1) {
            AlarmState alarmPersistedState = settingsStore.getAlarmState(1, session2);
            String alarmUuid = (alarmPersistedState != null ?
                    alarmPersistedState.uuid : null);
            if ((alarmUuid != null) && (alarmUuid.length() != 0)) {
                String timeZoneId = session2.zone.id;
                // The task gets the alarm uuid and the session's time-zone id; the success and
                // error handlers are attached before start is called, and the handle is kept in
                // job so cancel can reach it.
                ActionRunnable5 alarmStartTask = new ActionRunnable5((byte)7);
                alarmStartTask.owner = this;
                alarmStartTask.firstArg = alarmUuid;
                alarmStartTask.secondArg = timeZoneId;
                Logger6.mark();
                TaskHandle loader = TaskHandle.create(alarmStartTask);
                ResetAction2 onStart = new ResetAction2((byte)28);
                onStart.owner = this;
                Logger6.mark();
                loader.onSuccess(onStart);
                ErrorAction onError = new ErrorAction((byte)12);
                onError.owner = this;
                Logger6.mark();
                loader.onError(onError);
                loader.start();
                this.job = loader;
            }
        }
    }

    @Override
    public final int getStatus() {
        return this.status;
    }

    @Override
    public final void setCallback(ResumeCallback callback1) {
        this.callback = callback1;
    }

    @Override
    public final void cancel() {
        TaskHandle loader = this.job;
        if (loader != null)
            loader.cancel();
        // job is cleared even when it was already null, so calling cancel twice is harmless.
        this.job = null;
    }
}
