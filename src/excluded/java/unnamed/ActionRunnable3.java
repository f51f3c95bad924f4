/*
 * Runs one of about twenty unrelated one-shot tasks, picked by the byte given at construction.
 * Each run() call executes only the branch that matches actionId and then returns. The branches
 * act on shared static state held elsewhere: the host-view registry, child-process launcher
 * statics, ApplicationStatus observer lists, cache and data directories, preferences, the current
 * thread's message queue and event loggers. The thread a runnable is posted to therefore matters.
 * Ids 6, 7 and 20 do nothing, and any id not listed runs x0.e() before returning.
 */
package unnamed;

import J.N;

import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.FileUtils;
import org.chromium.base.PathUtils;
import org.chromium.base.PowerMonitor;
import org.chromium.components.webapps.WebappsUtils;
import org.chromium.content.browser.ChildProcessLauncherHelperImpl;
import org.chromium.content.browser.LauncherThread;
import org.chromium.ui.base.Clipboard;

public final class ActionRunnable3 implements Runnable {

    /**
     * Chooses the branch of run(). It is final, so an instance performs the same task every time
     * it runs.
     */
    public final byte actionId;

    public ActionRunnable3(byte actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0: {
                HostViewRegistry instances = LayoutHostView.registry;

                // The registry's own lock is held while items and size are read and walked, so the
                // pair stays consistent with any code that locks the same object.
                synchronized (instances) {
                    Object[] items;
                    int count;
                    int sdkInt = Build.VERSION.SDK_INT;

                    // Only the first size slots of the backing array are treated as entries, so
                    // both loops stop at count rather than at items.length.
                    items = instances.items;
                    count = instances.size;

                    // On API 30 and above, every registered view gets a HostViewRefresh with byte
                    // 1, with no check. Below 30, the layout-bounds flag is re-read for each view,
                    // and a refresh with byte 0 is posted only when the flag changed.
                    if (sdkInt >= 30) {
                        for (int i = 0; i < count; i++) {
                            LayoutHostView view = (LayoutHostView) items[i];
                            // post() queues the refresh to run later on the view's UI thread
                            // instead of running it inside the lock.
                            view.post(new HostViewRefresh(view, (byte) 1));
                        }

                        return;
                    }

                    for (int i = 0; i < count; i++) {
                        LayoutHostView view = (LayoutHostView) items[i];
                        // The old value is kept so that unchanged views are skipped. For example,
                        // false before and false after posts nothing, while false before and true
                        // after posts one refresh.
                        boolean showLayoutBounds = view.getShowLayoutBounds();

                        Class unusedClass = LayoutHostView.viewClass;
                        view.setShowLayoutBounds(SharedUtils2.readShowLayoutBounds());

                        if (showLayoutBounds != view.getShowLayoutBounds()) {
                            view.post(new HostViewRefresh(view, (byte) 0));
                        }
                    }

                    return;
                }
            }

            case 1: {
                for (ChildProcessLauncherHelperImpl impl : (Collection<ChildProcessLauncherHelperImpl>) ChildProcessLauncherHelperImpl.s.values()) {
                    if (!impl.d) {
                        continue;
                    }

                    impl.d();
                }

                return;
            }

            case 2: {
                // A null check on ChildProcessLauncherHelperImpl.z makes this run at most once per
                // process. Later runs find the observer already set and return.
                if (ChildProcessLauncherHelperImpl.z == null) {
                    AppStateObserver observer = ChildProcessLauncherHelperImpl.z = new AppStateObserver();
                    ItemList6 observers = ApplicationStatus.h;

                    // The observer list is created lazily and stored back into ApplicationStatus.h
                    // if no list exists yet.
                    if (observers == null) {
                        observers = new ItemList6();
                        ApplicationStatus.h = observers;
                    }

                    observers.add(observer);

                    HashMap activities = ApplicationStatus.a;
                    boolean foregroundEnabled = false;

                    // Activity states are scanned under the map's lock, and the scan stops at the
                    // first active entry. An empty map leaves foregroundEnabled false.
                    synchronized (activities) {
                        for (Object entry : activities.entrySet()) {
                            if (((SlotState) ((Map.Entry) entry).getValue()).active) {
                                foregroundEnabled = true;
                                break;
                            }
                        }
                    }

                    // The task carries the computed initial state and is handed to the launcher
                    // thread, instead of being applied on this thread.
                    ForegroundStateTask task = new ForegroundStateTask((byte) 0);
                    task.enabled = foregroundEnabled;

                    Logger6.log();
                    LauncherThread.a(task);
                }

                return;
            }

            case 3: {
                // Like case 2, this is guarded by a null check, so the listener is created and
                // registered once. x is set from the current visibility before the listener is
                // registered.
                if (ChildProcessLauncherHelperImpl.y == null) {
                    ChildProcessLauncherHelperImpl.x = ApplicationStatus.hasVisibleActivities();
                    ChildProcessStateListener listener = ChildProcessLauncherHelperImpl.y = new ChildProcessStateListener((byte) 0);
                    ApplicationStatus.g(listener);
                }

                return;
            }

            case 4: {
                ArrayList connections = ChildProcessLauncherHelperImpl.r.c;

                Delegate delegate;

                // An empty connection list leaves delegate null, and the branch does nothing.
                // Otherwise the entry returned by StringFormat.fromEnd(1, connections) is torn
                // down.
                if (connections.isEmpty()) {
                    delegate = null;
                } else {
                    ConnectionSlot entry = (ConnectionSlot) StringFormat.fromEnd(1, connections);
                    delegate = entry.connection;
                }

                if (delegate != null) {
                    RemoteRecorder recorder = delegate.remoteService;
                    // The service is unbound before the remote kill. A RemoteException from kill()
                    // is swallowed so that the local state updates below still run.
                    delegate.unbind();

                    if (recorder != null) {
                        try {
                            recorder.kill();
                        } catch (RemoteException remoteException) {
                        }
                    }

                    // killRequested is written under delegate.lock, while killed is assigned
                    // outside it.
                    synchronized (delegate.lock) {
                        delegate.killRequested = true;
                    }

                    delegate.killed = true;
                    ServiceLocator locator = delegate.locator;

                    // The field is cleared before release(). A later pass over the same delegate
                    // then finds null and does not release it again.
                    if (locator != null) {
                        delegate.locator = null;
                        locator.release(delegate);
                    }
                }

                return;
            }

            case 5: {
                N.V(44);
                MemoryPressureCallbacks callbacks = new MemoryPressureCallbacks((byte) 2);
                // The callbacks object carries its histogram name and is registered on the
                // application context. That context must already be set in AppUtils3.appContext.
                callbacks.histogramName = "Android.MemoryPressureNotification.ChildService";
                Logger6.log();
                AppUtils3.appContext.registerComponentCallbacks(callbacks);
                return;
            }

            // Ids 6 and 7 return at once without doing anything.
            case 6:
            case 7: {
                return;
            }

            case 8: {
                // If the java-profiles directory is missing or can't be read, listFiles() returns
                // null and the branch ends.
                File directory = new File(String.valueOf(AppUtils3.appContext.getCacheDir()).concat("/java-profiles"));
                File[] files = directory.listFiles();

                if (files == null) {
                    return;
                }

                // 3600000 ms is one hour. For example, with now = 10,000,000 the cutoff is
                // 6,400,000. A file modified exactly at the cutoff is still deleted, because the
                // test is <=. The result of delete() is ignored.
                long cutoff = System.currentTimeMillis() - 3600000L;

                for (File file : files) {
                    if (file.lastModified() <= cutoff) {
                        file.delete();
                    }
                }

                return;
            }

            case 9: {
                File directory = new File(PathUtils.getDataDirectory(), "paks");

                // The branch acts only when the paks directory exists under the data directory.
                if (!directory.exists()) {
                    return;
                }

                FileUtils.b(directory, FileUtils.a);
                return;
            }

            case 10: {
                EventSink unusedSink = EventSinks.defaultSink;

                // A new Exception is built here, so the report carries the stack of this call
                // site.
                LoggerFactory.getLogger("main").reportError("ABRO-99554", "start() called after FDs were already closed",
                        new Exception("start() called after FDs were already closed"));
                return;
            }

            case 11: {
                WebappsUtils.a();
                return;
            }

            case 12: {
                DigestPool pool = DigestPools.pool;

                // Fill the pool with four digests, cloning when supported and creating new ones otherwise.
                try {
                    MessageDigest digest = MessageDigest.getInstance("");

                    try {
                        // Three clones are offered, then the prototype itself, giving four digests
                        // from a single getInstance call. If clone() throws, the prototype is
                        // offered first, followed by three freshly created instances. A false from
                        // offer() stops the filling early, and NoSuchAlgorithmException leaves the
                        // pool unchanged.
                        for (int i = 1; i < 4; i++) {
                            if (!pool.offer((MessageDigest) digest.clone())) {
                                return;
                            }
                        }

                        pool.offer(digest);
                    } catch (CloneNotSupportedException e) {
                        if (!pool.offer(digest)) {
                            return;
                        }

                        for (int i = 1; i < 4; i++) {
                            if (!pool.offer(MessageDigest.getInstance(""))) {
                                return;
                            }
                        }
                    }
                } catch (NoSuchAlgorithmException e) {
                }

                return;
            }

            case 13: {
                DeferredStartup instance = DeferredStartup.INSTANCE;
                DeferredStartup.start();
                return;
            }

            case 14: {
                PowerMonitor.b();
                return;
            }

            case 15: {
                // Nothing happens unless the feature flag is enabled. The saved list is read and
                // then removed under QuarkUtils.sharedLock, so read and removal happen as one step
                // for any code holding that lock.
                if (FeatureFlags.redirLogUpload.isEnabled()) {
                    String valuesStr;

                    synchronized (QuarkUtils.sharedLock) {
                        valuesStr = Prefs.getStringPref("redir_log_upload_background_task_saved_histogram_values");
                        Prefs.editPrefs().remove("redir_log_upload_background_task_saved_histogram_values").commit();
                    }

                    // An empty saved string records nothing.
                    if (!valuesStr.isEmpty()) {
                        String[] values = valuesStr.split(",");

                        for (String value : values) {
                            try {
                                int intValue = Integer.parseInt(value);
                                RedirLogUploadStatus uploadStatus = RedirLogUploadStatus.UNKNOWN;

                                // Only entries that parse as an int in 0..16 are recorded against
                                // the 17-value enum. For example, "3,x,20" records only 3: x fails
                                // to parse and 20 is out of range.
                                if (intValue >= 0 && intValue < 17) {
                                    StateFactory.recordEnum(intValue, 17, "ABRO.RedirLog.UploadStatus");
                                }
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                }

                return;
            }

            case 16: {
                try {
                    // The clipboard URI's path is kept only when its string starts with the file
                    // URI of the shared-files directory. Otherwise clipboardPath stays null, which
                    // also happens when either URI is null.
                    Uri uri = Clipboard.getInstance().b();
                    File file = ViewUtils5.getSharedFilesDir();
                    String clipboardPath = null;

                    if (uri != null) {
                        Uri fileUri = AppUtils3.getFileUri(file);
                        boolean insideApp = (fileUri != null) && uri.toString().startsWith(fileUri.toString());

                        if (insideApp) {
                            clipboardPath = uri.getPath();
                        }
                    }

                    File managedFile = ViewUtils5.getSharedFilesDir();
                    // The clipboard path travels inside the FunctionAdapter2 that is passed to
                    // FileUtils.b with the shared-files directory. An IOException anywhere in this
                    // branch abandons it silently.
                    FunctionAdapter2 action = new FunctionAdapter2((byte) 3);
                    action.target = clipboardPath;

                    Logger6.log();
                    FileUtils.b(managedFile, action);
                } catch (IOException e) {
                }

                return;
            }

            case 17: {
                // IdleHandlerImpl.instance is kept in step with N.Z(19). A handler is added to the
                // current thread's queue when the check is true and none exists. It is removed and
                // cleared when the check is false and one exists. Otherwise nothing changes.
                // Looper.myQueue() needs the calling thread to have a Looper.
                boolean okIdleEnabled = N.Z(19);
                IdleHandlerImpl handler = IdleHandlerImpl.instance;

                if ((handler == null) && okIdleEnabled) {
                    IdleHandlerImpl instance = new IdleHandlerImpl();
                    IdleHandlerImpl.instance = instance;
                    Looper.myQueue().addIdleHandler(instance);
                } else if ((handler != null) && !okIdleEnabled) {
                    Looper.myQueue().removeIdleHandler(IdleHandlerImpl.instance);
                    IdleHandlerImpl.instance = null;
                }

                return;
            }

            case 18: {
                if (!AudioLogger.isReady()) {
                    eff instance = eff.a;
                    DefaultProvider.INSTANCE.getClass().toString();
                }

                return;
            }

            case 19: {
                ((AppComponent2) BrowserInitializer.instance.getBrowserComponent()).apkEventTracker.getClass();

                // A stored non-zero event code is turned into a type label and reported together
                // with the common parameters. For example, 3 reports "update", and codes above 4
                // report "unknown".
                int event = Prefs.getIntPref("pending apk event", 0);

                if (event != 0) {
                    HashMap<String, Object> map = new HashMap<>();

                    String type;

                    switch (event) {
                        case 0: {
                            type = "none";
                            break;
                        }
                        case 1: {
                            type = "first install";
                            break;
                        }
                        case 2: {
                            type = "reinstall";
                            break;
                        }
                        case 3: {
                            type = "update";
                            break;
                        }
                        case 4: {
                            type = "data clear";
                            break;
                        }
                        default: {
                            type = "unknown";
                            break;
                        }
                    }

                    map.put("type", type);

                    ReportParams.addCommon(map);
                    LoggerFactory.getLogger("main").reportEvent("apk", map);
                    // The pending code is removed only after reportEvent returns, so an exception
                    // during reporting leaves it stored for a later run.
                    Prefs.removePref("pending apk event");
                }

                // The default sink is flushed whether or not an event was pending.
                EventSink device = EventSinks.defaultSink;
                device.flush();
                return;
            }

            // Unlisted ids run x0.e() and then fall through into case 20's return.
            default:
                io.appmetrica.analytics.impl.x0.e();

            case 20:
                return;
        }
    }

    private final void emptyStepOne() {
    }

    private final void emptyStepTwo() {
    }
}
