/*
 * Runs one of many small, unrelated jobs, chosen by the kind byte, against the object held in
 * target. Each branch of run casts target to the type it expects, so kind and target must be
 * paired correctly or run throws ClassCastException. Some kinds post themselves again: 3 every
 * minute, 14 every 16 ms, and 22 every 100 ms until it gives up. Kind 18 hands itself to a
 * lifecycle observer when its activity is not resumed. Kind 2 drains a serial task queue through
 * drainQueue, kind 16 runs a socket writer through writeLoop and closeSocket, and every kind
 * outside 0 to 28 delivers batched image responses.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.Worker;

import com.google.android.material.textfield.TextInputLayout;
import com.yandex.browser.cleardata.service.ClearDataService;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import kotlin.collections.CollectionsKt;

import ru.yandex.searchplugin.viewport.Informer;
import ru.yandex.searchplugin.viewport.TrafficData;
import ru.yandex.searchplugin.viewport.WeatherCondition;
import ru.yandex.searchplugin.viewport.WeatherData;
import ru.yandex.searchplugin.viewport.WeatherNow;

public final class TaskDispatcher4 implements Runnable {
    /**
     * Selects the branch of run. It is final, so an instance always does the same job. Any value
     * outside 0 to 28, negative bytes included, reaches the default branch.
     */
    public final byte kind;
    /**
     * Each branch casts this to its own type. The one-argument constructor leaves it null, so it
     * must be assigned before the task runs, as kind 22 does when it builds its retry.
     */
    public Object target;

    public TaskDispatcher4(byte kind) {
        this.kind = kind;
    }

    public TaskDispatcher4(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called from kind 16's finally block, so it runs whether the write loop returned or threw. A
     * null socket is skipped. A failed close is passed to onError and not rethrown.
     */
    public void closeSocket() {
        WebSocketConnection webSocketConnection = (WebSocketConnection) this.target;
        try {
            Socket socket = webSocketConnection.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            webSocketConnection.onError(e);
        }
    }

    /**
     * Blocks in take on the outgoing queue and writes each buffer's bytes from 0 to its limit,
     * flushing after every write. Interruption is the only normal exit. Write failures propagate
     * as IOException to kind 16.
     */
    public void writeLoop() throws IOException {
        WebSocketConnection webSocketConnection = (WebSocketConnection) this.target;
        WriteQueueHolder writeQueueHolder = webSocketConnection.writeQueueHolder;
        // Thread.interrupted clears the flag as it reads it. An interrupt that arrives while
        // blocked in take shows up instead as the InterruptedException below.
        while (!Thread.interrupted()) {
            try {
                ByteBuffer byteBuffer = (ByteBuffer) writeQueueHolder.outQueue.take();
                webSocketConnection.outputStream.write(byteBuffer.array(), 0, byteBuffer.limit());
                webSocketConnection.outputStream.flush();
            } catch (InterruptedException interrupted) {
                // Flush whatever is still queued before giving up
                Iterator iterator = writeQueueHolder.outQueue.iterator();
                // The iterator only reads, so these buffers stay in the queue. They are written in
                // queue order.
                while (iterator.hasNext()) {
                    ByteBuffer pending = (ByteBuffer) iterator.next();
                    webSocketConnection.outputStream.write(pending.array(), 0, pending.limit());
                    webSocketConnection.outputStream.flush();
                }
                // Catching InterruptedException cleared the flag, so it is set again here to let
                // the calling thread still see the interrupt.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs queued tasks one after another until the queue is empty. */
    public void drainQueue() {
        // This call claims the executor once, on its first pass under the lock, and keeps the
        // claim for every later task it runs.
        boolean markedRunning = false;
        // Collects interrupts seen between tasks, so one task's interrupt does not carry into the
        // next. The finally block restores the flag once, on exit.
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                SerialTaskExecutor executor = (SerialTaskExecutor) this.target;
                Runnable task;
                // Claiming, polling and going idle all happen while holding the queue's monitor.
                // Other code that locks the same queue therefore never sees a half-updated state.
                synchronized (executor.queue) {
                    if (!markedRunning) {
                        // 4: another worker is already running
                        if (executor.workerState == 4) {
                            return;
                        }
                        // Increments once for each drainQueue call that claims the executor, not
                        // once per task.
                        executor.workerRunCount++;
                        executor.workerState = 4;
                        markedRunning = true;
                    }
                    task = (Runnable) executor.queue.poll();
                    // The state goes back to idle inside the lock. Any check made after this point
                    // sees 1 rather than 4.
                    if (task == null) {
                        // 1: idle
                        executor.workerState = 1;
                        return;
                    }
                }
                // Reading the flag clears it, so each task starts uninterrupted. The |= keeps the
                // earlier reading.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    LogHelper.logException("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case does its job and returns. None of them falls through into the next case.
        switch (this.kind) {
            case 0: {
                // Rewrites the stored bar data from the task's fields. Each group of keys is first
                // cleared or set to a reset value, then overwritten only when its data is present.
                // Data missing from this update therefore leaves no older value behind.
                TrafficBarTask trafficBarTask = (TrafficBarTask) this.target;
                PreferenceStore preferenceStore = trafficBarTask.preferences;
                // Every value goes through its own editor and apply call.
                SharedPreferences.Editor colorResetEditor = preferenceStore.sharedPreferences.edit();
                colorResetEditor.putString("yandex_bar_traffic_color", null);
                colorResetEditor.apply();
                SharedPreferences sharedPreferences = preferenceStore.sharedPreferences;
                SharedPreferences.Editor valueResetEditor = sharedPreferences.edit();
                // When traffic is null, the stored value stays at -1.
                valueResetEditor.putInt("yandex_bar_traffic_value", -1);
                valueResetEditor.apply();
                TrafficData traffic = trafficBarTask.traffic;
                if (traffic != null) {
                    int value = traffic.value;
                    SharedPreferences.Editor valueEditor = sharedPreferences.edit();
                    valueEditor.putInt("yandex_bar_traffic_value", value);
                    valueEditor.apply();
                    // The color is stored in its string form.
                    String color = String.valueOf(traffic.color);
                    SharedPreferences.Editor colorEditor = sharedPreferences.edit();
                    colorEditor.putString("yandex_bar_traffic_color", color);
                    colorEditor.apply();
                    String description = traffic.description;
                    SharedPreferences.Editor descriptionEditor = sharedPreferences.edit();
                    descriptionEditor.putString("yandex_bar_traffic_description", description);
                    descriptionEditor.apply();
                    String url = traffic.url;
                    SharedPreferences.Editor urlEditor = sharedPreferences.edit();
                    urlEditor.putString("yandex_bar_traffic_url", url);
                    urlEditor.apply();
                }
                TrafficBarTask.resetInformers(preferenceStore);
                List informers = trafficBarTask.informers;
                // At most two informers are saved. The second goes to index 1 only if saving the
                // first returned true, and otherwise reuses index 0. Example: the first save
                // returns false, so nextIndex is 0 and the second informer is saved at 0.
                if (informers != null && !informers.isEmpty()) {
                    Iterator iterator = informers.iterator();
                    int nextIndex = trafficBarTask.saveInformer((Informer) iterator.next(), 0) ? 1 : 0;
                    if (iterator.hasNext()) {
                        trafficBarTask.saveInformer((Informer) iterator.next(), nextIndex);
                    }
                }
                // Reset the stored temperature; overwritten below when weather is present
                preferenceStore.putTemperature(-274);
                WeatherData weather = trafficBarTask.weather;
                if (weather != null) {
                    WeatherNow current = weather.current;
                    // Weather without current data stores 0 and not the reset value. A null
                    // condition or null current data stores a null description or URL.
                    preferenceStore.putTemperature(current == null ? 0 : current.temperature);
                    WeatherCondition condition = weather.condition;
                    String weatherDescription = condition == null ? null : condition.description;
                    SharedPreferences.Editor weatherDescriptionEditor = sharedPreferences.edit();
                    weatherDescriptionEditor.putString("yandex_bar_weather_description", weatherDescription);
                    weatherDescriptionEditor.apply();
                    String weatherUrl = current == null ? null : current.url;
                    SharedPreferences.Editor weatherUrlEditor = sharedPreferences.edit();
                    weatherUrlEditor.putString("yandex_bar_weather_url", weatherUrl);
                    weatherUrlEditor.apply();
                }
                String regionTitle = trafficBarTask.regionTitle;
                // The three region keys are removed in one editor. They are written again only
                // when the id is non-null and non-zero and a title exists, and the sub-title is
                // then stored as null.
                sharedPreferences.edit().remove("yandex_bar_region_id").remove("yandex_bar_region_title").remove("yandex_bar_region_sub_title").apply();
                Integer regionId = trafficBarTask.regionId;
                if (regionId != null && regionId.intValue() != 0 && regionTitle != null) {
                    int intValue = regionId.intValue();
                    sharedPreferences.edit().putInt("yandex_bar_region_id", intValue).putString("yandex_bar_region_title", regionTitle).putString("yandex_bar_region_sub_title", null).apply();
                }
                // apply updates the in-memory preferences at once, so the refresh reads the values
                // written above.
                BarWidgetUpdater.refresh(trafficBarTask.appContext);
                CallbackState callbackState = trafficBarTask.updateScheduler;
                long updateInterval = trafficBarTask.updateInterval;
                com.appsflyer.internal.k.l(((PreferenceStore) ((ProviderFactory) callbackState.preferencesProvider).get()).sharedPreferences, "bar_current_update_interval", 0L);
                // Scheduled with 0 as the first argument, the task's interval and false.
                callbackState.scheduleUpdate(0, updateInterval, false);
                return;
            }
            case 1: {
                // The scheduled flag is cleared before this same instance is submitted to the
                // owner's scheduler.
                ViewportTask viewportTask = (ViewportTask) this.target;
                viewportTask.scheduled = false;
                viewportTask.owner.scheduler.submit(this);
                return;
            }
            case 2:
                // An Error from a task skips drainQueue's normal exit, which would leave
                // workerState at 4. Later drains would then return at once, so the state is set
                // back to 1 under the lock before the Error is rethrown.
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    SerialTaskExecutor executor = (SerialTaskExecutor) this.target;
                    synchronized (executor.queue) {
                        executor.workerState = 1;
                    }
                    throw e;
                }
            case 3: {
                ClearDataTask clearDataTask = (ClearDataTask) this.target;
                ClearDataService clearDataService = (ClearDataService) ((WeakReference) clearDataTask.serviceRef).get();
                // A collected service or a stopped task ends the work and also ends the one-minute
                // repost chain.
                if (clearDataService == null || clearDataTask.stopped) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                Iterator iterator = clearDataService.pendingRequests.entrySet().iterator();
                while (iterator.hasNext()) {
                    // Drops requests stored more than 60000 ms before now. Example: with now at
                    // 200000, an entry at 139999 is removed and an entry at 140000 is kept.
                    if (((Long) ((Map.Entry) iterator.next()).getValue()).longValue() < currentTimeMillis - 60000) {
                        iterator.remove();
                    }
                }
                TaskDispatcher4 cleanupTask = (TaskDispatcher4) clearDataTask.cleanupTask;
                int jobId = ClearDataService.JOB_ID;
                // Posts the cleanup task again for 60 s later, so pruning repeats each minute
                // while the service is alive and the task is not stopped.
                clearDataTask.postDelayed(cleanupTask, 60000L);
                return;
            }
            case 4: {
                View view = ((FocusTarget) this.target).focusView;
                // A null focus view makes this a no-op.
                if (view != null) {
                    view.requestFocus();
                    return;
                }
                return;
            }
            case 5: {
                PendingTask pendingTask = (PendingTask) this.target;
                // Cleared before process runs, so the task already reads as not scheduled during
                // process.
                pendingTask.scheduled = false;
                pendingTask.process();
                return;
            }
            case 6:
                ((StaggeredGridLayoutManager) this.target).checkForGaps();
                return;
            case 7: {
                DeferredAction deferredAction = (DeferredAction) this.target;
                // Passes the stored value to the stored receiver.
                AliceUtils.dispatch(deferredAction.receiver, deferredAction.value);
                return;
            }
            case 8:
                ((DelayedRefresher) this.target).refresh();
                return;
            case 9: {
                PopupUpdater popupUpdater = (PopupUpdater) this.target;
                // Updates only while the owner's popup is showing. Once it is dismissed, this run
                // does nothing.
                if (popupUpdater.owner.popup.isShowing()) {
                    popupUpdater.update();
                    return;
                }
                return;
            }
            case 10: {
                View view = ((TextInputLayout) this.target).c.g;
                // jumpDrawablesToCurrentState follows the click, so the view's drawables move
                // straight to the new state without animating.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 11: {
                idg0 actionBar = (idg0) this.target;
                Window.Callback callback = actionBar.b;
                // Rebuilds the panel menu: it clears the menu, asks the window callback to create
                // and then prepare panel 0, and clears the menu again if either call returns
                // false. A refused menu is therefore left empty.
                Menu menu = actionBar.G();
                pvu menuBuilder = menu instanceof pvu ? (pvu) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.z();
                }
                try {
                    menu.clear();
                    // Because || short-circuits, onPreparePanel is called only after
                    // onCreatePanelMenu returned true.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                        return;
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.y();
                    }
                }
            }
            case 12: {
                ListenerRegistry5 listenerRegistry5 = ((ListenerNotifier) this.target).registry;
                if (listenerRegistry5.immutable) {
                    for (Object listener : listenerRegistry5.snapshot) {
                        ((RegisteredListener) listener).getClass();
                    }
                    return;
                }
                HashSet listenersCopy;
                // The listeners are copied while holding the lock and iterated outside it.
                synchronized (listenerRegistry5.lock) {
                    listenersCopy = CollectionsKt.E0((Iterable) listenerRegistry5.listeners());
                }
                Iterator iterator = listenersCopy.iterator();
                while (iterator.hasNext()) {
                    ((RegisteredListener) iterator.next()).getClass();
                }
                return;
            }
            case 13: {
                CameraSession cameraSession = (CameraSession) this.target;
                CameraDevice cameraDevice = cameraSession.cameraDevice;
                // With a device present, it is closed, the state is set to 3 and the active region
                // becomes an empty Rect. Without one, nothing changes.
                if (cameraDevice != null) {
                    cameraDevice.close();
                    cameraSession.setState(3);
                    cameraSession.activeRegion = new Rect();
                    return;
                }
                return;
            }
            case 14: {
                PaymentSdkController paymentSdkController = (PaymentSdkController) this.target;
                NativeBridge3 nativeBridge3 = (NativeBridge3) paymentSdkController.resultCallback;
                if (nativeBridge3 != null) {
                    // Copies the current position into the progress bar when a callback is set.
                    int position = ((PositionSource) paymentSdkController.cameraState).currentPosition();
                    ((PlaybackView) nativeBridge3.value).progressBar.setProgress(position);
                }
                ((Handler) paymentSdkController.secondaryLabel).postDelayed(this, 16L);
                return;
            }
            case 15: {
                PendingMessageSender messageSender = (PendingMessageSender) this.target;
                // busy is cleared first, and the pending message is nulled before send. A message
                // stored as pending during send is kept for the next run.
                messageSender.busy = false;
                String pendingMessage = messageSender.pendingMessage;
                if (pendingMessage != null) {
                    messageSender.pendingMessage = null;
                    messageSender.send(pendingMessage);
                    return;
                }
                return;
            }
            case 16:
                // Example: thread id 42 gives the name WebSocketWriteThread-42.
                Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());
                try {
                    writeLoop();
                } catch (IOException e) {
                    WebSocketConnection webSocketConnection = (WebSocketConnection) this.target;
                    // SSL failures are reported through onError before the connection is closed.
                    // Other IOExceptions only close it.
                    if (e instanceof SSLException) {
                        webSocketConnection.onError(e);
                    }
                    webSocketConnection.writeQueueHolder.closeConnection();
                } finally {
                    // closeSocket also runs after writeLoop returns normally on interruption.
                    closeSocket();
                }
                return;
            case 17: {
                PanelState3 panelState3 = (PanelState3) this.target;
                // The pending Uri is opened only while the panel is attached and still waiting to
                // draw.
                if (panelState3.isAttached() && ((DrawState) panelState3.state) == DrawState.WAIT_DRAW) {
                    panelState3.open((Uri) panelState3.pendingUri);
                    return;
                }
                return;
            }
            case 18: {
                WelcomeScreenController welcomeScreenController = (WelcomeScreenController) this.target;
                ComponentActivity componentActivity = welcomeScreenController.activity;
                // While the activity is not resumed, this run only hands itself to an observer of
                // kind 6.
                if (((LifecycleRegistry) componentActivity.getLifecycle()).i != Lifecycle.State.RESUMED) {
                    // Run again once the activity is resumed
                    Lifecycle lifecycle = componentActivity.getLifecycle();
                    LifecycleTaskObserver observer = new LifecycleTaskObserver((byte) 6);
                    observer.task = this;
                    ThreadChecks.verify();
                    lifecycle.a(observer);
                    return;
                }
                // Once resumed, the overlay is hidden and each item is told it resumed.
                welcomeScreenController.overlay.setShown(false);
                for (WelcomeItem welcomeItem : (Iterable<WelcomeItem>) welcomeScreenController.content.section.items) {
                    welcomeItem.onResumed();
                }
                return;
            }
            case 19:
                ((BroadcastReceiver.PendingResult) this.target).finish();
                return;
            case 20: {
                Worker worker = (Worker) this.target;
                try {
                    // The worker's result, or any Throwable it raises, goes to one of two methods
                    // on the same field, so nothing escapes run.
                    SuccessResult4 result = worker.f();
                    worker.e.h(result);
                    return;
                } catch (Throwable throwable) {
                    worker.e.i(throwable);
                    return;
                }
            }
            case 21:
                try {
                    // Always fails the future with this exception. The throw only passes it into
                    // the catch.
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable throwable) {
                    ((ForegroundInfoFuture) this.target).fail(throwable);
                    return;
                }
            case 22: {
                CancellableTask cancellableTask = (CancellableTask) this.target;
                TabContext tabContext = (TabContext) cancellableTask.scheduler.owner;
                // A session for the active tab hands its result to the callback, if one is set,
                // and the callback is then cleared.
                TabSession session = tabContext.sessions.find(tabContext.activeTabId);
                if (session != null) {
                    ActionCallback5 actionCallback5 = cancellableTask.callback;
                    if (actionCallback5 != null) {
                        actionCallback5.invoke(session.result);
                    }
                    cancellableTask.callback = null;
                    return;
                }
                // With delay starting at 0, misses 1 to 199 repost a fresh dispatcher after 100 ms
                // each, and the 200th miss ends the chain silently, after about 19.9 s.
                int attempts = cancellableTask.delay + 1;
                cancellableTask.delay = attempts;
                if (attempts < 200) {
                    AudioLogger.logRetry();
                    Handler handler = cancellableTask.handler;
                    // A new instance is built for each retry, with the same kind and target.
                    TaskDispatcher4 retry = new TaskDispatcher4((byte) 22);
                    retry.target = cancellableTask;
                    ThreadChecks.verify();
                    handler.postDelayed(retry, 100L);
                    return;
                }
                return;
            }
            case 23:
                ((CacheHolder) this.target).entries.clear();
                return;
            case 24:
                ((PreferenceStorageHolder) ((OptOutTask) this.target).storageHolder).storage.putBoolean("OPT_OUT_ENABLED", true);
                return;
            case 25: {
                VolumeMonitor volumeMonitor = (VolumeMonitor) this.target;
                // 3: music stream
                int streamVolume = volumeMonitor.audioManager.getStreamVolume(3);
                int streamMaxVolume = volumeMonitor.audioManager.getStreamMaxVolume(3);
                volumeMonitor.volumeCallback.getClass();
                // Volume is the stream's level divided by its maximum and clamped to at most 1. A
                // level or maximum of zero or less gives 0. Example: level 7 of maximum 15 gives
                // about 0.467.
                float volume = 0.0f;
                if (streamMaxVolume > 0 && streamVolume > 0) {
                    volume = ((float) streamVolume) / streamMaxVolume;
                    if (volume > 1.0f) {
                        volume = 1.0f;
                    }
                }
                // updatePending is reset only after the volume has been read.
                volumeMonitor.updatePending.set(false);
                // getAndSet stores the new value and returns the old one in one atomic step. A
                // change task is posted only when the two differ, so equal readings post nothing.
                if (((Float) volumeMonitor.lastVolume.getAndSet(Float.valueOf(volume))).floatValue() != volume) {
                    Handler handler = volumeMonitor.handler;
                    VolumeChangedTask changedTask = new VolumeChangedTask();
                    changedTask.source = this;
                    changedTask.volume = volume;
                    ThreadChecks.verify();
                    handler.post(changedTask);
                    return;
                }
                return;
            }
            case 26: {
                ParamsRequest paramsRequest = ((ParamsRefresher) this.target).request;
                ((RequestParamsHelper) paramsRequest.helper).execute(new ParamsCallback(paramsRequest));
                return;
            }
            case 27:
                ((WebView) this.target).destroy();
                return;
            case 28:
                ((ReleaseTask) this.target).release();
                return;
            default: {
                // Iterates copies of the map's values and of each container list, so listeners may
                // change those collections during delivery. Afterwards the map is cleared and the
                // reference to the delivery runnable is dropped.
                ImageBatchDispatcher dispatcher = (ImageBatchDispatcher) this.target;
                HashMap batchedResponses = dispatcher.batchedResponses;
                for (BatchedRequest batch : new ArrayList<BatchedRequest>(batchedResponses.values())) {
                    for (RequestContainer container : new ArrayList<RequestContainer>(batch.containers)) {
                        ResponseListener listener = container.listener;
                        // Containers without a listener are skipped.
                        if (listener != null) {
                            c5n0 error = batch.error;
                            // A batch error goes to every listener in that batch. Without one,
                            // each container receives the batch response before onResponse is
                            // called with false.
                            if (error == null) {
                                container.response = batch.response;
                                listener.onResponse(container, false);
                            } else {
                                listener.onError(error);
                            }
                        }
                    }
                }
                batchedResponses.clear();
                dispatcher.deliveryRunnable = null;
                return;
            }
        }
    }
}
