/*
 * A Runnable that holds three untyped slots and a kind byte, and whose run method uses that byte
 * to pick one of several unrelated jobs. Those jobs post Choreographer frame callbacks, bind
 * views, refresh app widgets, blur a bitmap and hand it back through a Handler, and install split
 * APKs. Split installation takes two steps: the default branch turns APK files into view intents
 * carrying module name and split id and sends a follow-up task to the installer's executor. Kind
 * 11 then copies intent data under a file lock, verifies it, promotes it and emulates the splits.
 * Each branch casts the slots without checks, so callers must fill them with the types their kind
 * expects.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;

import com.monetization.ads.nativeads.CustomizableMediaView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class DispatchRunnable7 implements Runnable {
    public Object first;
    public Object second;
    public Object third;
    /**
     * Selects the branch in run and toString, and is final, so one instance always performs the
     * same job; the slots are public and may be assigned after construction.
     */
    public final byte kind;

    /**
     * Leaves all three slots null, so the caller must assign them before run; branches that call
     * methods on a null slot throw NullPointerException.
     */
    public DispatchRunnable7(byte kind) {
        this.kind = kind;
    }

    public DispatchRunnable7(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Each kind from 0 to 11 has its own case except those routed explicitly below, and any
        // other value, such as 12 or a negative byte, falls into the default branch that prepares
        // split installation.
        switch (kind) {
            case 2: {
                SessionHandler sessionHandler = (SessionHandler) first;
                SessionEvent sessionEvent = (SessionEvent) second;
                // The handler processes the event and is finished in the same run, so finish
                // follows handle unless handle throws.
                sessionHandler.handle(sessionEvent);
                sessionHandler.finish();
                return;
            }
            case 3: {
                // The action is applied only when the flag is still false and the gate reports
                // open, but the value slot is cleared in every case, including when the action is
                // skipped.
                if (!((FlagHolder) second).value) {
                    PendingAction pendingAction = (PendingAction) first;
                    if (ActionGate.isOpen()) {
                        // The current value is read when the runnable executes, not when it was
                        // created, and is passed along with false as the second argument.
                        pendingAction.target.apply(pendingAction.currentValue(), false);
                    }
                }
                ((ValueHolder) third).value = null;
                return;
            }
            case 4: {
                LambdaDispatcher5 lambdaDispatcher5 = (LambdaDispatcher5) third;
                Choreographer choreographer = Choreographer.getInstance();
                FrameTarget frameCallback = ((FrameTarget) first);
                // The frame work is deferred to the next frame by wrapping the target and this
                // dispatcher in a kind-1 frame task.
                FrameCallbackTask callbackTask = new FrameCallbackTask((byte) 1);

                callbackTask.owner = lambdaDispatcher5;
                callbackTask.target = frameCallback;

                // The scheduling hook is called just before every hand-off in this class to a
                // Choreographer, Handler or Executor.
                TaskHooks.onSchedule();
                choreographer.postFrameCallback(callbackTask);

                return;
            }
            case 5: {
                FrameTracker tracker = (FrameTracker) first;
                View view = (View) third;

                // A view that is not shown stops tracking: the tracker is marked inactive and no
                // frame callback is posted; otherwise a kind-2 task holding the tracker and view
                // is posted for the next frame.
                if (!view.isShown()) {
                    tracker.active = false;
                    return;
                }

                Choreographer choreographer = Choreographer.getInstance();

                FrameCallbackTask callbackTask = new FrameCallbackTask((byte) 2);
                callbackTask.owner = tracker;
                callbackTask.target = view;

                TaskHooks.onSchedule();
                choreographer.postFrameCallback(callbackTask);

                return;
            }
            case 10: {
                ItemBinder binder = (ItemBinder) second;
                binder.bind((CustomizableMediaView) third, (ItemList2) first);

                return;
            }
            case 1: {
                LayoutBinder controller = (LayoutBinder) second;
                controller.bind((LayoutArgs) third, (DivKitHelper) first);

                return;
            }
            case 0: {
                ScrollStateHolder sticky = (ScrollStateHolder) first;
                MultiStepLambda callback = (MultiStepLambda) third;
                // The callback receives only the top value of the holder's state, read at run
                // time.
                callback.invoke(sticky.getState().getTop());

                return;
            }
            default: {
                // The slots here are an extra file list, the installer and the APK files; each APK
                // becomes a view intent whose data is a file URI and whose MIME type comes from
                // the content resolver.
                ArrayList extraFiles = (ArrayList) first;

                SplitInstaller splitInstaller = (SplitInstaller) second;
                ArrayList apkFiles = (ArrayList) third;

                ArrayList intents = new ArrayList<Intent>();
                ArrayList moduleNames = new ArrayList<String>();

                for (Object item : apkFiles) {
                    File apk = (File) item;
                    String fileName = SplitNames.of(apk);
                    String type, moduleName, splitId;

                    Uri uri = Uri.fromFile(apk);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    type = splitInstaller.context.getContentResolver().getType(uri);

                    intent.setDataAndType(uri, type);
                    // The read grant lets whichever component handles the intent open the file
                    // URI, which kind 11 later does through the content resolver.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // The module name is everything before the first ".config."; for example,
                    // feature.config.en gives module feature and split id feature.config.en, and a
                    // name without that marker serves whole as both.
                    moduleName = fileName.split("\\.config\\.", 2)[0];
                    splitId = fileName;

                    intent.putExtra("module_name", moduleName);
                    intent.putExtra("split_id", splitId);
                    intents.add(intent);
                    // Module names are collected in a list parallel to the intents, in the same
                    // order.
                    moduleNames.add(SplitNames.of(apk).split("\\.config\\.", 2)[0]);
                }

                SplitInfo splitInfo = (SplitInfo) splitInstaller.holder.get();

                // Without split info in the installer's holder nothing is scheduled, and the
                // intents built above are dropped.
                if (splitInfo == null) return;

                long version = splitInfo.version;
                Executor executor = splitInstaller.executor;
                // The follow-up kind-1 split task receives the installer, the info's version, both
                // lists and the extra files, and runs on the installer's executor instead of this
                // thread.
                SplitTask splitTask = new SplitTask((byte) 1);
                splitTask.installer = splitInstaller;
                splitTask.version = version;
                splitTask.intents = intents;
                splitTask.moduleNames = moduleNames;
                splitTask.extraFiles = extraFiles;
                TaskHooks.onSchedule();
                executor.execute(splitTask);

                return;
            }
            case 11: {
                List intents = (List) second;
                // The slots are the split context, the intents built by the default branch and a
                // callback that gets either a success notice or a negative code: -11 for check or
                // verification errors, -12 for emulation errors and -13 for copy, directory or
                // locking errors.
                SplitContext splitContext = (SplitContext) first;

                Context context = splitContext.context;
                SplitDirectories splitDirectories = splitContext.directories;
                IndexedCallback listener = (IndexedCallback) third;

                // When every requested split is already verified, copying is skipped and the splits are emulated.
                boolean allVerified = false;

                try {
                    Iterator intentIterator = intents.iterator();

                    File verifiedSplit;

                    // The loop stops at the first split id with no file in verified-splits,
                    // leaving allVerified false; it becomes true only when the iterator runs out,
                    // so an empty intent list goes straight to emulation.
                    do {
                        if (!intentIterator.hasNext()) {
                            allVerified = true;
                            break;
                        }

                        Intent intent = (Intent) intentIterator.next();

                        String splitId = intent.getStringExtra("split_id");
                        // The verified check looks in the store of the directories object, while
                        // copying below uses the context's own store.
                        SplitStore directories = (SplitStore) splitDirectories.store;

                        File homeDir = directories.getDirectory();
                        File verifiedDir = new File(homeDir, "verified-splits");
                        SplitStore.ensureDirectory(verifiedDir);

                        // A null split id becomes the file name null.apk through String.valueOf.
                        verifiedSplit = SplitStore.resolve(verifiedDir, String.valueOf(splitId).concat(".apk"));

                    } while (verifiedSplit.exists());

                } catch (Exception exception) {
                    Log.e("SplitCompat", "Error checking verified files.", exception);
                    // Any exception while checking, including a failure to create the directory,
                    // ends the job with -11 and no copying.
                    listener.onIndex(-11);
                    return;
                }

                if (!allVerified) {
                    Integer result = null;
                    SplitStore splitStore = splitContext.store;

                    try {
                        File homeDir = splitStore.getDirectory();

                        File lockFile = new File(homeDir, "lock.tmp");
                        // The lock file sits in the store's home directory; tryLock returns at
                        // once, and a lock already held in this process is treated the same as one
                        // held elsewhere.
                        FileChannel outFileChannel = new RandomAccessFile(lockFile, "rw").getChannel();

                        try {
                            FileLock lock;

                            try {
                                lock = outFileChannel.tryLock();
                            } catch (OverlappingFileLockException e) {
                                lock = null;
                            }

                            // Another process holds the lock: no result is reported.
                            if (lock != null) {
                                int resultTemp;

                                // Each failing step below sets resultTemp and breaks out of this
                                // labeled block, skipping later steps but still recording the
                                // result and releasing the lock.
                                copying:
                                {
                                    try {
                                        Log.i("SplitCompat", "Copying splits.");

                                        Iterator intentIterator = intents.iterator();

                                        while (intentIterator.hasNext()) {
                                            Intent intent = (Intent) intentIterator.next();

                                            String splitIdTemp = intent.getStringExtra("split_id");
                                            // The descriptor is opened from the intent's URI, so
                                            // the copy reads through the content resolver rather
                                            // than from the file path directly.
                                            AssetFileDescriptor intentData = context.getContentResolver().openAssetFileDescriptor(intent.getData(), "r");

                                            try {
                                                File storeDir = splitStore.getDirectory();
                                                File unverifiedDir = new File(storeDir, "unverified-splits");
                                                SplitStore.ensureDirectory(unverifiedDir);
                                                File outPathTemp = SplitStore.resolve(unverifiedDir, String.valueOf(splitIdTemp).concat(".apk"));

                                                // A split is copied when its unverified file is
                                                // missing or its length differs from the
                                                // descriptor's, and only if no verified copy exists;
                                                // an unverified file of matching length is kept.
                                                if (outPathTemp.exists() && outPathTemp.length() != intentData.getLength() || !outPathTemp.exists()) {
                                                    File verifiedFileCandidate = new File(splitStore.getDirectory(), "verified-splits");
                                                    SplitStore.ensureDirectory(verifiedFileCandidate);

                                                    if (!SplitStore.resolve(verifiedFileCandidate, String.valueOf(splitIdTemp).concat(".apk")).exists()) {
                                                        FileInputStream streamTemp = intentData.createInputStream();

                                                        InputStream stream = new BufferedInputStream(streamTemp);

                                                        try {
                                                            OutputStream outStream = new FileOutputStream(outPathTemp);

                                                            try {
                                                                // Data streams through a 4096-byte buffer until read
                                                                // returns zero or -1, and FileOutputStream truncates
                                                                // any existing file at the target path.
                                                                byte[] buffer = new byte[4096];

                                                                int n;

                                                                while ((n = stream.read(buffer)) > 0) {
                                                                    outStream.write(buffer, 0, n);
                                                                }
                                                            } catch (Throwable throwable) {
                                                                try {
                                                                    outStream.close();
                                                                } catch (Throwable closeError) {
                                                                    // A failure while closing is attached as suppressed
                                                                    // to the original throwable, which is rethrown, as
                                                                    // try-with-resources would do.
                                                                    AppUtils7.addSuppressedCompat(throwable, closeError);
                                                                }
                                                                throw throwable;
                                                            }
                                                            outStream.close();
                                                        } catch (Throwable throwable) {
                                                            try {
                                                                stream.close();
                                                            } catch (Throwable closeError) {
                                                                AppUtils7.addSuppressedCompat(throwable, closeError);
                                                            }
                                                            throw throwable;
                                                        }
                                                        stream.close();
                                                    }
                                                }
                                            } catch (Throwable throwable) {
                                                // The descriptor is closed on both the error and
                                                // normal paths, and both closes skip a null
                                                // descriptor.
                                                if (intentData != null) {
                                                    try {
                                                        intentData.close();
                                                    } catch (Throwable closeError) {
                                                        AppUtils7.addSuppressedCompat(throwable, closeError);
                                                    }
                                                }
                                                throw throwable;
                                            }
                                            if (intentData != null) {
                                                intentData.close();
                                            }
                                        }

                                        Log.i("SplitCompat", "Splits copied.");
                                    } catch (Exception e) {
                                        // An exception on any split aborts the whole batch with
                                        // -13, and files already copied stay in unverified-splits.
                                        Log.e("SplitCompat", "Error copying splits.", e);
                                        resultTemp = -13;
                                        break copying;
                                    }

                                    File[] outPathTemp2;

                                    try {
                                        File unverifiedDir = new File(splitStore.getDirectory(), "unverified-splits");
                                        SplitStore.ensureDirectory(unverifiedDir);

                                        // Every file in unverified-splits is listed, not only
                                        // those copied in this run, so files left from earlier
                                        // runs are verified and moved too.
                                        outPathTemp2 = unverifiedDir.listFiles();
                                    } catch (IOException e2) {
                                        Log.e("SplitCompat", "Cannot access directory for unverified splits.", e2);
                                        resultTemp = -13;
                                        break copying;
                                    }

                                    boolean verified;

                                    try {
                                        // Compatibility is checked only if integrity passes; an
                                        // exception from either check gives -11, the same code as
                                        // a failed check.
                                        verified = splitDirectories.checkIntegrity(outPathTemp2) && splitDirectories.checkCompatibility(outPathTemp2);
                                    } catch (Exception e) {
                                        Log.e("SplitCompat", "Error verifying splits.", e);
                                        resultTemp = -11;
                                        break copying;
                                    }

                                    if (!verified) {
                                        Log.e("SplitCompat", "Split verification failed.");
                                        resultTemp = -11;
                                        break copying;
                                    }

                                    try {
                                        File unverifiedDirFinal = new File(splitStore.getDirectory(), "unverified-splits");
                                        SplitStore.ensureDirectory(unverifiedDirFinal);
                                        File[] outPathClean = unverifiedDirFinal.listFiles();

                                        // Sorting orders the files by path, so the reverse walk
                                        // moves the greatest path first.
                                        Arrays.sort(outPathClean);

                                        // Verified splits are made read-only and moved in reverse order.
                                        int index = outPathClean.length;
                                        while (--index >= 0) {
                                            File fromPathClean = outPathClean[index];
                                            // Write permission is removed for the owner first and
                                            // then for everyone before each file is renamed, under
                                            // its own name, into verified-splits.
                                            fromPathClean.setWritable(false, true);
                                            fromPathClean.setWritable(false, false);

                                            File verifiedDirFinal = new File(splitStore.getDirectory(), "verified-splits");
                                            SplitStore.ensureDirectory(verifiedDirFinal);
                                            fromPathClean.renameTo(SplitStore.resolve(verifiedDirFinal, fromPathClean.getName()));
                                        }
                                    } catch (IOException e) {
                                        Log.e("SplitCompat", "Cannot write verified split.", e);
                                        resultTemp = -13;
                                        break copying;
                                    }

                                    Log.i("SplitCompat", "Splits verified.");
                                    resultTemp = 0;
                                }

                                result = resultTemp;
                                // The lock is released only after the result is recorded, and the
                                // channel is then closed on the normal path, or in the handler
                                // above if a throwable escapes.
                                lock.release();
                            }
                        } catch (Throwable throwable) {
                            try {
                                outFileChannel.close();
                            } catch (Throwable closeError) {
                                AppUtils7.addSuppressedCompat(throwable, closeError);
                            }
                            throw throwable;
                        }
                        outFileChannel.close();
                    } catch (Exception e3) {
                        Log.e("SplitCompat", "Error locking files.", e3);
                        // Failures opening the lock file or channel, and any exception escaping
                        // the locked block, are reported as -13.
                        result = -13;
                    }

                    // The result is still null only when the lock was not acquired, and then the
                    // callback is not called at all.
                    if (result == null) return;

                    if (result == 0) {
                        // Code 0 means the splits were copied and verified; the callback gets its
                        // verified notice and emulation does not run in this call.
                        listener.onSplitsVerified();
                        return;
                    }

                    listener.onIndex(result);
                    return;
                }

                boolean successful;

                try {
                    Context applicationContext = context.getApplicationContext();

                    // The application context is preferred and the given context is used only when
                    // it is null; true is passed as the emulator's second argument.
                    successful = SplitEmulator.emulate(applicationContext != null ? applicationContext : context, true);
                } catch (Exception e) {
                    Log.e("SplitCompat", "Error emulating splits.", e);
                    listener.onIndex(-12);
                    return;
                }
                // An exception and a false return are both reported as -12.
                if (!successful) {
                    Log.e("SplitCompat", "Emulating splits failed.");
                    listener.onIndex(-12);
                    return;
                }
                Log.i("SplitCompat", "Splits installed.");
                listener.onSplitsInstalled();
                return;
            }
            case 6: {
                FrameLayout frameLayout = (FrameLayout) first;
                ScopeOwner scopeOwner = (ScopeOwner) third;
                CoroutineContextHolder contextHolder = (CoroutineContextHolder) second;

                // Launches a coroutine on the holder's context that runs a kind-16 suspend lambda
                // capturing the scope owner and the frame layout.
                Coroutines.launch(contextHolder, null, null, new SuspendLambdaSwitch(scopeOwner, frameLayout, null, (byte) 16), 3);

                return;
            }
            case 7: {
                WidgetUpdater helper = ((WidgetActionHandler) first).getHelper();

                Context context = (Context) second;
                Bundle extras = (Bundle) third;

                // getClass is called only to throw NullPointerException when the helper is null.
                helper.getClass();

                String[] stringArray = extras.getStringArray("elementsToUpdate");

                // Nothing is updated when element names are missing or empty; a missing
                // appWidgetIds key becomes an empty array, which the filter then handles.
                if (stringArray == null || stringArray.length <= 0) return;

                int[] intArray = (extras.containsKey("appWidgetIds")
                        ? extras.getIntArray("appWidgetIds") : null);
                if (intArray == null)
                    intArray = new int[0];

                int[] filterWidgetIds = WidgetUpdater.filterWidgetIds(context, intArray, stringArray);
                if (filterWidgetIds.length <= 0) return;
                // Only ids that pass the filter are updated, using the specific-informers action
                // and the original extras.
                helper.updateWidgets(context, filterWidgetIds, "ru.yandex.searchlib.widget.UPDATE_SPECIFIC_INFORMERS", extras, true);

                return;
            }
            case 8: {
                WidgetUpdater helper = ((WidgetActionHandler) first).getHelper();

                Context context = (Context) second;
                int[] appWidgetIds = (int[]) third;

                helper.getClass();

                int appWidgetIdsLength = appWidgetIds.length;
                if (appWidgetIdsLength <= 0)
                    return;
                // Two passes run here: first every id gets a model and a line-change notice, then
                // each widget is updated and its day use reported, so all models exist before any
                // widget is redrawn.
                TabStripActionDispatcher[] array = new TabStripActionDispatcher[appWidgetIdsLength];
                for (int j = 0; j < appWidgetIdsLength; ++j) {
                    final int appWidgetId = appWidgetIds[j];
                    array[j] = helper.buildWidgetModel(context, appWidgetId, WidgetUpdater.resolveWidgetOption(context, appWidgetId));
                    WidgetUpdater.notifyLinesChanged(context, appWidgetId, array[j], false);
                }
                final ReportBuilder reportBuilder = ErrorReporter4.getBuilder();
                // The builder is refreshed once before a single snapshot, so every widget in the
                // batch shares the same cached map and widget manager.
                reportBuilder.refresh();
                final ArrayMap cachedViews = reportBuilder.snapshot();
                final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
                for (int k = 0; k < appWidgetIdsLength; ++k) {
                    helper.updateWidget(context, appWidgetIds[k], widgetManager, array[k], cachedViews, false);
                    helper.reportDayUse(context, appWidgetIds[k], array[k]);
                }

                return;
            }
            case 9: {
                Bitmap bitmap = (Bitmap) second;
                try {
                    // If blurring throws, the original bitmap is posted unchanged instead of
                    // failing the task.
                    bitmap = BitmapBlur.blur(bitmap, 0.1);
                } catch (Throwable ignored) {
                }

                Handler handler = (Handler) first;

                // The result returns through the handler in a kind-10 task that also holds this
                // runnable, so delivery happens on the handler's thread.
                BlurTask task = new BlurTask((byte) 10);
                task.owner = this;
                task.bitmap = bitmap;

                TaskHooks.onSchedule();
                handler.post(task);

                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                // Only kind 2 builds a custom description, treating the third slot as a Runnable;
                // other kinds use the default Object form.
                return ((Runnable) third).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }
}
