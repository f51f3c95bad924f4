/*
 * Runs one of many small deferred actions, chosen by a one-byte opcode fixed at construction, on
 * up to three untyped operands held in public fields. run() casts the operands to the types its
 * branch expects, so each caller must pair an opcode with operands of exactly those types, or the
 * cast throws ClassCastException when the runnable executes. Opcodes 0 to 28 each have their own
 * branch, and any other value falls to the default branch, which binds a listener by reflection.
 * Several branches build further runnables of the same shape (a byte code plus first, second and
 * third fields) and hand them to executors or schedulers.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.yandex.browser.YandexBrowserMainActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function1;

import org.chromium.base.ApplicationStatus;

/**
 * The operand fields are plain, non-volatile and unsynchronized, and run() reads each of them only
 * once it starts, so every operand must be assigned before the runnable reaches whatever executes
 * it.
 */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Cast in run() to the type the opcode's branch needs; in most branches it is the object whose
     * state the branch reads or changes.
     */
    public Object first;
    /**
     * Second operand; its type also depends on the opcode (for example a Runnable, a Locale, a Uri
     * or a Bitmap).
     */
    public Object second;
    /**
     * Third operand, cast per opcode like the other two; branches that need only two operands
     * ignore it.
     */
    public Object third;
    /**
     * Final, so the branch a given instance runs can never change after construction.
     */
    public final byte opcode;

    /**
     * Takes all three operands at once; the byte comes last and is stored first, but order does
     * not matter because nothing reads the fields here.
     */
    public DispatchRunnable2(Object obj, Object obj2, Object obj3, byte b) {
        this.opcode = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Leaves all three operands null; callers using this form must assign first, second and third
     * themselves, as this class does for the similar runnables it builds, or the branch
     * dereferences null.
     */
    public DispatchRunnable2(byte b) {
        this.opcode = b;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts its operands, does its work and returns, so no case falls through to the
        // next.
        switch (this.opcode) {
            // endViewTransition must match an earlier startViewTransition on the same parent and
            // child; until it runs the parent keeps drawing the removed child, and only after it
            // does the third operand get passed on.
            case 0:
                ((ViewGroup) this.first).endViewTransition((View) this.second);
                ((androidx.fragment.app.c) this.third).c.a.c((androidx.fragment.app.c) this.third);
                return;
            // Both operands must be the same fragment wrapper type; the third supplies the flag
            // that decides whose fragment is queried.
            case 1:
                Fragment fragment = ((androidx.fragment.app.d0) this.first).c;
                Fragment fragment2 = ((androidx.fragment.app.d0) this.second).c;
                androidx.fragment.app.g transitionInfo = (androidx.fragment.app.g) this.third;
                boolean isPop = transitionInfo.o;
                NoOpPlaceholder noOpPlaceholder = ViewUtils6.placeholder;
                // When the flag is set the second operand's fragment is asked for its
                // enter-transition callback, otherwise the first operand's fragment is asked.
                if (isPop) {
                    fragment2.getEnterTransitionCallback();
                } else {
                    fragment.getEnterTransitionCallback();
                }
                return;
            // Applies a session update and completes the future with null on success; a
            // RuntimeException completes it exceptionally instead, while an Error escapes run()
            // and leaves the future unset.
            case 2:
                CaptureSessionHost sessionHost = (CaptureSessionHost) this.first;
                SessionUpdate sessionUpdate = (SessionUpdate) this.second;
                FutureCallback futureCallback = (FutureCallback) this.third;
                try {
                    sessionHost.controller.apply(sessionUpdate);
                    futureCallback.set(null);
                    return;
                } catch (RuntimeException e) {
                    futureCallback.setException(e);
                    return;
                }
            // Picks one of two runnables by the host's open flag: the second operand runs when the
            // host is open, the third when it is not, and exactly one of them runs.
            case 3:
                CaptureSessionHost sessionHost2 = (CaptureSessionHost) this.first;
                Runnable runnable = (Runnable) this.second;
                Runnable runnable2 = (Runnable) this.third;
                if (!sessionHost2.isOpen) {
                    runnable2.run();
                    return;
                }
                runnable.run();
                return;
            // Runs the action only while the flag is still false; if it is already true nothing at
            // all happens, not even the scope cancellation.
            case 4:
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                TaskScope taskScope = (TaskScope) this.second;
                Action action = (Action) this.third;
                if (!cancelled.get()) {
                    // The scope is cancelled before the action is invoked, so the action runs
                    // after work tied to that scope has been told to stop.
                    ScopeUtils.cancelScope(taskScope);
                    action.invoke();
                }
                return;
            // Converts the image to a bitmap and passes it to the playback component on a deferred
            // task, then always clears the pending image and runs the completion action.
            case 5:
                ImagePreviewController previewController = (ImagePreviewController) this.first;
                CompletionAction completionAction = (CompletionAction) this.second;
                ImageSize imageSize = (ImageSize) this.third;
                ResultCallbacks resultCallbacks = previewController.resultCallbacks;
                // With no result callbacks, or when toBitmap() returns null, no task is started,
                // but the cleanup after this block still runs.
                if (resultCallbacks != null) {
                    Bitmap bitmap = imageSize.toBitmap();
                    if (bitmap != null) {
                        PlaybackComponent playbackComponent = (PlaybackComponent) resultCallbacks.target;
                        // Built with the byte-only constructor, then its operands are assigned one
                        // by one, the same pattern this class supports.
                        BitmapTask bitmapTask = new BitmapTask((byte) 1);
                        bitmapTask.first = playbackComponent;
                        bitmapTask.second = bitmap;
                        ObjectHooks.onCreated();
                        DeferredAction deferredAction = DeferredAction.create(bitmapTask);
                        deferredAction.onError(new ErrorLogger((byte) 22));
                        deferredAction.start();
                    }
                }
                // The pending image is cleared before the completion action runs, so code the
                // completion triggers does not see the image that was just handled.
                previewController.pendingImage = null;
                completionAction.invoke();
                return;
            // Starts the browser's main activity from the given context, with an intent built from
            // the second operand and tagged with each category in the third.
            case 6:
                Context context = (Context) this.first;
                Intent launchIntent = StringFormat.createIntent(context, YandexBrowserMainActivity.class, (String) this.second);
                // Each string in the array is added as a category; an empty array adds none, and a
                // null array throws before anything starts.
                for (String category : (String[]) this.third) {
                    launchIntent.addCategory(category);
                }
                // addFlags combines this flag with any flags createIntent already set rather than
                // replacing them.
                launchIntent.addFlags(268435456);
                context.startActivity(launchIntent);
                return;
            // Hands the pending request and its runnable to the queue's enqueue method unchanged.
            case 7:
                ((RequestQueue) this.first).enqueue((PendingRequest) this.second, (Runnable) this.third);
                return;
            // Reports a dictionary validation event for a locale, carrying the dictionary location
            // and two lists of dictionary names.
            case 8:
                DictionaryFacilitator facilitator = (DictionaryFacilitator) this.first;
                Locale locale = (Locale) this.second;
                String dictLocation = (String) this.third;
                // For a locale built from "en" and "US", getLanguage() gives "en" and toString()
                // gives "en_US"; the language picks the dictionaries, the full name goes into the
                // event.
                String language = locale.getLanguage();
                SettingsCache settingsCache = facilitator.settingsCache;
                String localeName = locale.toString();
                // The same lookup runs twice, with true and then false, and each result is stored
                // in the event as whatever its toString() prints.
                String bundledDicts = facilitator.getDictionaryNames(language, true).toString();
                String downloadedDicts = facilitator.getDictionaryNames(language, false).toString();
                // The parameter map comes from the settings cache, and the four keys below are
                // added to it before it is passed to reportEvent.
                ArrayMap map = settingsCache.createParams();
                map.put("locale", localeName);
                map.put("dict_location", dictLocation);
                map.put("dicts_bundled", bundledDicts);
                map.put("dicts_downloaded", downloadedDicts);
                settingsCache.reportEvent(true, "dictionary_facilitator", "main_dict_validate", map, null);
                return;
            // Stores the service locale's language tag, but only when the user is unlocked; while
            // the user is locked nothing is written.
            case 9:
                DictionaryFacilitator facilitator2 = (DictionaryFacilitator) this.first;
                Service service = (Service) this.second;
                Locale serviceLocale = (Locale) this.third;
                if ((TypefaceLoader.isUserUnlocked(service) ? UnlockState.UNLOCKED : UnlockState.LOCKED) == UnlockState.UNLOCKED) {
                    // toLanguageTag() uses hyphens, so a locale of "en" and "US" is stored as
                    // "en-US", unlike the underscore form from Locale.toString().
                    facilitator2.preferences.putString(1, serviceLocale.toLanguageTag());
                    return;
                }
                return;
            // Decides whether a popup request is shown now, deferred, or refused, and when it is
            // shown, builds, shows and records the dialog.
            case 10:
                DivPopupController popupController = (DivPopupController) this.first;
                DivPopupRequest popupRequest = (DivPopupRequest) this.second;
                Function1 function1 = (Function1) this.third;
                // Cleared up front so that only the deferred deep-link path below leaves it set.
                popupController.pendingShow = false;
                SettingsHost3 settingsHost3 = popupController.activity;
                BooleanFlag booleanFlag = PopupFlags.divPopupFlag;
                // The popup is shown when the application state reads 3, or when the flag is on,
                // its "fix_showing" parameter is true and the source is "welcome". For example, a
                // "deeplink" request with the flag off and a state other than 3 is not shown.
                if ((!booleanFlag.isEnabled() || !FlagParams.getBoolean(booleanFlag, "fix_showing", true) || !popupRequest.source.equals("welcome")) && ApplicationStatus.b(settingsHost3) != 3) {
                    // A deep-link request that is not shown stays pending while the state is not
                    // 6; any other request that is not shown is refused with FALSE and dropped.
                    if (popupRequest.source.equals("deeplink") && ApplicationStatus.b(settingsHost3) != 6) {
                        popupController.pendingShow = true;
                    } else {
                        function1.invoke(Boolean.FALSE);
                        popupController.pendingRequest = null;
                    }
                } else {
                    // Records a metric as soon as the show path is taken, before the dialog is
                    // built.
                    popupController.metrics.record(23, 1);
                    PopupDialogFactory dialogFactory = popupController.dialogFactory;
                    String uiMode = popupRequest.uiMode;
                    String source = popupRequest.source;
                    String uiMode2 = popupRequest.uiMode;
                    // The dialog's last argument is true only for the "overlay" UI mode; every
                    // other mode, including "fullscreen", passes false.
                    PopupDialog popupDialog = new PopupDialog(dialogFactory.activity, dialogFactory.host, dialogFactory.owner, uiMode.equals("overlay"));
                    popupDialog.closeOnTouchOutside = true;
                    popupDialog.layoutId = R.layout.littleblueviking2;
                    WelcomeFeature welcomeFeature = popupController.welcomeFeature;
                    // The extra welcome action is added only when the source is "welcome" and the
                    // welcome feature's settings are enabled.
                    if (source.equals("welcome") && welcomeFeature.settings.isEnabled()) {
                        DialogAction dialogAction = new DialogAction((byte) 2);
                        dialogAction.first = welcomeFeature;
                        ObjectHooks.onCreated();
                        popupDialog.addAction(dialogAction);
                    }
                    PopupStatsReporter statsReporter = popupController.statsReporter;
                    // Reads the stored value and the tablet mode at show time and sends them, with
                    // the UI mode, to the stats reporter.
                    Boolean storedValue = (Boolean) popupController.stateSource.value.get();
                    boolean tabletMode = popupController.environment.isTablet();
                    PopupState popupState = new PopupState();
                    popupState.storedValue = storedValue;
                    popupState.tabletMode = tabletMode;
                    ObjectHooks.onCreated();
                    statsReporter.report(uiMode2, popupState);
                    // The dismiss and cancel listeners are separate instances of the same class
                    // bound to the same controller and request, so both ways of closing the dialog
                    // reach the controller.
                    PopupDismissListener dismissListener = new PopupDismissListener();
                    dismissListener.controller = popupController;
                    dismissListener.request = popupRequest;
                    ObjectHooks.onCreated();
                    popupDialog.dismissListener = dismissListener;
                    popupDialog.width = -1;
                    popupDialog.height = -1;
                    popupDialog.fitsWidth = true;
                    PopupDismissListener cancelListener = new PopupDismissListener();
                    cancelListener.controller = popupController;
                    cancelListener.request = popupRequest;
                    ObjectHooks.onCreated();
                    popupDialog.cancelListener = cancelListener;
                    PopupShowListener showListener = new PopupShowListener();
                    showListener.controller = popupController;
                    ObjectHooks.onCreated();
                    popupDialog.setShowListener(showListener);
                    popupDialog.dimBackground = false;
                    PopupAction backAction = new PopupAction((byte) 6);
                    backAction.first = popupController;
                    ObjectHooks.onCreated();
                    popupDialog.backAction = backAction;
                    // Stored on the controller before showing, so the dialog is already reachable
                    // through the controller when it is shown and when its show listener fires.
                    popupController.dialog = popupDialog;
                    boolean equals = uiMode2.equals("fullscreen");
                    PopupDialog currentDialog = popupController.dialog;
                    // Fullscreen dialogs are shown at a computed height, and every other mode is
                    // shown through showAt(0, 0, 0); both calls skip a null dialog.
                    if (equals) {
                        if (currentDialog != null) {
                            currentDialog.showWithHeight(currentDialog.computeHeight(true));
                        }
                    } else if (currentDialog != null) {
                        currentDialog.showAt(0, 0, 0);
                    }
                    // The show time is saved only on this path, so requests that are deferred or
                    // refused do not count as shown.
                    PopupHistory.saveLastShowTime(System.currentTimeMillis());
                    PopupRegistry registry = popupController.registry;
                    PopupTrigger trigger = popupController.trigger;
                    // The controller's trigger is added to the registry each time a popup is
                    // shown.
                    registry.triggers.add(trigger);
                    Object storage = popupController.welcomeTabStorage.value;
                    // The welcome-tab show time is written only when the storage is present and
                    // the request did not come from a deep link.
                    if (storage != null) {
                        WelcomeTabStorage welcomeTabStorage = (WelcomeTabStorage) storage;
                        if (!source.equals("deeplink")) {
                            welcomeTabStorage.clock.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            welcomeTabStorage.prefs.getClass();
                            Prefs.putLong(currentTimeMillis, "last_welcome_tab_show_time_ms");
                        }
                    }
                    // The event is logged under the "main" logger with the promo id, UI mode and
                    // source of the request just shown.
                    String promoId = popupRequest.promoId;
                    EventLogger eventLogger = LoggerFactory.getLogger("main");
                    EventParams eventParams = new EventParams();
                    eventParams.put("promo id", promoId);
                    eventParams.put("ui mode", uiMode2);
                    eventParams.put("source", source);
                    eventLogger.logEvent("div popup shown", eventParams);
                    // The caller learns of the successful show after the logging but before the
                    // optional tile-collapse listener is attached.
                    function1.invoke(Boolean.TRUE);
                    // Tile collapse needs the flag on, its "collapse_into_tile" parameter true, a
                    // non-null tile id, the fullscreen mode and a dialog with a content view;
                    // missing any one of these skips it.
                    if (booleanFlag.isEnabled() && FlagParams.getBoolean(booleanFlag, "collapse_into_tile", false)) {
                        String tileId = popupRequest.tileId;
                        if (tileId != null && uiMode2.equals("fullscreen")) {
                            PopupDialog shownDialog = popupController.dialog;
                            if (shownDialog != null) {
                                View view = shownDialog.contentView;
                                if (view != null) {
                                    TileCollapseListener collapseListener = new TileCollapseListener();
                                    collapseListener.controller = popupController;
                                    collapseListener.view = view;
                                    collapseListener.tileId = tileId;
                                    ObjectHooks.onCreated();
                                    // The listener is kept on the controller as well as added to
                                    // the view tree observer, so the controller can reach it after
                                    // it is registered.
                                    popupController.collapseListener = collapseListener;
                                    view.getViewTreeObserver().addOnPreDrawListener(collapseListener);
                                }
                            }
                        }
                    }
                    // The request is cleared only after everything above has used it.
                    popupController.pendingRequest = null;
                    return;
                }
                return;
            // Loads an image for a target on the main thread, serving it straight from the memory
            // cache on a hit and submitting a load action on a miss.
            case 11:
                ImageLoaderClient loaderClient = (ImageLoaderClient) this.first;
                Uri uri = (Uri) this.second;
                ImageTarget imageTarget = (ImageTarget) this.third;
                ImageLoader imageLoader = (ImageLoader) loaderClient.loaderProvider.get();
                imageLoader.getClass();
                Object requestCounter = RequestCounter.counter;
                System.nanoTime();
                StringBuilder keyBuilder = KeyBuilder.builder;
                // Off the main thread the call is reported as an error and returns, so the target
                // gets no callback and the request counter stays unchanged.
                if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                    Logger3.reportError("Method call should happen from the main thread.");
                    return;
                }
                // The counter is bumped only after the thread check has passed.
                RequestCounter.counter.getAndIncrement();
                // The request carries only the URI and a fixed priority of 2, with no
                // transformation.
                ImageLoadRequest imageRequest = new ImageLoadRequest((byte) 3);
                imageRequest.uri = uri;
                imageRequest.transformation = null;
                imageRequest.priority = 2;
                ObjectHooks.onCreated();
                // The cache key is the URI followed by a line break
                StringBuilder cacheKeyBuilder = KeyBuilder.builder;
                String uriString = uri.toString();
                // Reserves 50 characters beyond the URI for the key text.
                cacheKeyBuilder.ensureCapacity(uriString.length() + 50);
                cacheKeyBuilder.append(uriString);
                cacheKeyBuilder.append('\n');
                String cacheKey = cacheKeyBuilder.toString();
                cacheKeyBuilder.setLength(0);
                // A missing entry and an entry without a bitmap are both treated as a cache miss.
                CacheEntry cacheEntry = (CacheEntry) ((LruMap) imageLoader.memoryCache.entries).get(cacheKey);
                Bitmap cachedBitmap = cacheEntry != null ? cacheEntry.bitmap : null;
                LoaderStats loaderStats = imageLoader.stats;
                // Sends message 0 to the stats handler on a hit and message 1 on a miss, before
                // the result is acted on.
                if (cachedBitmap != null) {
                    loaderStats.handler.sendEmptyMessage(0);
                } else {
                    loaderStats.handler.sendEmptyMessage(1);
                }
                if (cachedBitmap != null) {
                    // Any load still queued for this target is cancelled before the cached bitmap
                    // is delivered, so an older request cannot overwrite it later.
                    imageLoader.cancel(imageTarget);
                    imageTarget.onLoaded(1, cachedBitmap);
                    return;
                } else {
                    ImageAction imageAction = new ImageAction();
                    imageAction.loader = imageLoader;
                    imageAction.request = imageRequest;
                    // The target is wrapped together with the loader's reference queue, and the
                    // action is linked back from the wrapper.
                    TargetReference targetReference = new TargetReference(imageTarget, imageLoader.referenceQueue);
                    targetReference.action = imageAction;
                    ObjectHooks.onCreated();
                    imageAction.targetRef = targetReference;
                    imageAction.key = cacheKey;
                    // The action is its own tag and uses the same key the cache lookup used.
                    imageAction.tag = imageAction;
                    ObjectHooks.onCreated();
                    imageLoader.submit(imageAction);
                    return;
                }
            // Replaces a card's root state: first deletes its row with path "/", then inserts a
            // new row with the state and the current time in milliseconds.
            case 12:
                DivStateCache stateCache = (DivStateCache) this.first;
                String cardId = (String) this.second;
                String cardState = (String) this.third;
                DivStateDbHelper dbHelper = (DivStateDbHelper) stateCache.database;
                DivStateDatabase stateDatabase = dbHelper.getDatabase();
                SQLiteDatabase database = stateDatabase.db;
                // Each step runs in its own transaction; endTransaction in the finally block
                // commits only when setTransactionSuccessful was reached, and otherwise rolls the
                // step back.
                database.beginTransaction();
                try {
                    // The card id goes in as a bound argument rather than as part of the SQL text.
                    DivStateDatabase.closeCursor(stateDatabase.db.rawQuery("DELETE FROM div_card_states WHERE card_id=? AND path='/'", new String[]{cardId}));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                DivStateDatabase stateDatabase2 = dbHelper.getDatabase();
                long currentTimeMillis2 = System.currentTimeMillis();
                SQLiteDatabase database2 = stateDatabase2.db;
                SQLiteStatement insertStatement = stateDatabase2.insertStatement;
                database2.beginTransaction();
                try {
                    // Binds card id, path "/", state and the time written as a decimal string to
                    // the four parameters of the shared insert statement.
                    insertStatement.bindString(1, cardId);
                    insertStatement.bindString(2, "/");
                    insertStatement.bindString(3, cardState);
                    insertStatement.bindString(4, String.valueOf(currentTimeMillis2));
                    insertStatement.execute();
                    // Bindings are cleared after execute so this call's values do not stay on the
                    // shared compiled statement; if execute throws, this line is skipped.
                    insertStatement.clearBindings();
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return;
            // Shows a snackbar whose click handler is another runnable that holds the factory and
            // both texts.
            case 13:
                SnackbarController snackbarController = (SnackbarController) this.first;
                String primaryText = (String) this.second;
                String secondaryText = (String) this.third;
                SnackbarFactory snackbarFactory = snackbarController.snackbarFactory;
                FeatureApi featureApi = (FeatureApi) snackbarController.featureProvider.get();
                ClickDispatcher3 clickDispatcher = new ClickDispatcher3((byte) 9);
                clickDispatcher.first = snackbarFactory;
                clickDispatcher.second = primaryText;
                clickDispatcher.third = secondaryText;
                ObjectHooks.onCreated();
                // The text of the snackbar comes from the numeric resource id, and the click
                // dispatcher is what runs on click.
                snackbarFactory.make(2132086040, clickDispatcher).show();
                return;
            // Passes the event's origin and detail, together with the exception, to the listener.
            case 14:
                ErrorEvent errorEvent = (ErrorEvent) this.first;
                ErrorListener errorListener = (ErrorListener) this.second;
                Exception exception = (Exception) this.third;
                errorListener.onError(errorEvent.origin, errorEvent.detail, exception);
                return;
            // Same shape as opcode 2 for a device host: a RuntimeException fails the future, and
            // success sets it to null.
            case 15:
                CameraDeviceHost deviceHost = (CameraDeviceHost) this.first;
                SessionUpdate sessionUpdate2 = (SessionUpdate) this.second;
                FutureCallback futureCallback2 = (FutureCallback) this.third;
                try {
                    deviceHost.controller.apply(sessionUpdate2);
                    futureCallback2.set(null);
                    return;
                } catch (RuntimeException e2) {
                    futureCallback2.setException(e2);
                    return;
                }
            // Same choice as opcode 3: the second operand runs when the device host is open, the
            // third when it is not.
            case 16:
                CameraDeviceHost deviceHost2 = (CameraDeviceHost) this.first;
                Runnable runnable3 = (Runnable) this.second;
                Runnable runnable4 = (Runnable) this.third;
                if (!deviceHost2.isOpen) {
                    runnable4.run();
                    return;
                }
                runnable3.run();
                return;
            // Sets up the emoji font loader on the given executor and starts loading, or reports
            // failure through the callback and shuts the executor down.
            case 17:
                EmojiFontLoader fontLoader = (EmojiFontLoader) this.first;
                CameraCallbackBase cameraCallbackBase = (CameraCallbackBase) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    FontConfig fontConfig = IntUtils.createFontConfig(fontLoader.context);
                    if (fontConfig != null) {
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) fontConfig.loader;
                        // The executor is set while holding the loader's lock, so other code that
                        // takes that lock sees either the old executor or this one, never a
                        // partial update.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = threadPoolExecutor;
                        }
                        LoadCallback loadCallback = new LoadCallback();
                        loadCallback.callback = cameraCallbackBase;
                        loadCallback.executor = threadPoolExecutor;
                        ObjectHooks.onCreated();
                        fontConfig.loader.load(loadCallback);
                        return;
                    }
                    // Thrown inside the try so that the catch below turns a missing font provider
                    // into the same onFailed path as any other failure.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable error) {
                    // Any Throwable, including one from load(), is passed to onFailed and then the
                    // executor is shut down; on success the executor is left running for the load.
                    cameraCallbackBase.onFailed(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
            // Wraps the message and cause in an encode exception and passes it to the encoder
            // callback.
            case 18:
                ((EncoderCallback) this.first).onEncodeError(new EncodeException((String) this.second, (Throwable) this.third));
                return;
            // Stops or flushes the codec, runs the supplied runnable, then releases the encoder or
            // resets it to state 1, restarting pending work if needed.
            case 19:
                StateMachine stateMachine = (StateMachine) this.first;
                ArrayList returnedBuffers = (ArrayList) this.second;
                Runnable runnable5 = (Runnable) this.third;
                // In state 8 the codec is neither stopped nor flushed, but the runnable and the
                // state handling after it still run.
                if (stateMachine.state != 8) {
                    if (!returnedBuffers.isEmpty()) {
                        Log.d(stateMachine.tag, "encoded data and input buffers are returned");
                    }
                    // Flushing or stopping while keeping the codec is only chosen for surface
                    // input when stopping is not required and the crash quirk is absent; every
                    // other case just stops the codec.
                    if (stateMachine.input instanceof SurfaceCallbackDispatcher && !stateMachine.stopRequired
                            && VideoQuirks.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (stateMachine.stopInsteadOfFlush) {
                            Log.d(stateMachine.tag, "mMediaCodec.stop()");
                            stateMachine.mediaCodec.stop();
                        } else {
                            Log.d(stateMachine.tag, "mMediaCodec.flush()");
                            stateMachine.mediaCodec.flush();
                        }
                        // Marks the codec as already reset, so reset() is skipped further down for
                        // this pass.
                        stateMachine.codecReset = true;
                    } else {
                        Log.d(stateMachine.tag, "mMediaCodec.stop()");
                        stateMachine.mediaCodec.stop();
                    }
                }
                // Runs before the state is read, so a state change made by the runnable decides
                // what happens next.
                runnable5.run();
                int currentState = stateMachine.state;
                // State 7 ends in an immediate release with no reset and no state change.
                if (currentState == 7) {
                    stateMachine.releaseNow();
                    return;
                }
                if (!stateMachine.codecReset) {
                    stateMachine.reset();
                }
                // After a reset or a flush the encoder moves to state 1, whatever state it was in
                // before.
                stateMachine.setState(1);
                // States 5 and 6 post a task with the current uptime to the callback executor;
                // state 6 also starts pending work right after posting it.
                if (currentState == 5 || currentState == 6) {
                    long uptimeUs = stateMachine.timeProvider.uptimeUs();
                    EncoderTask encoderTask = new EncoderTask((byte) 1);
                    encoderTask.first = stateMachine;
                    encoderTask.second = uptimeUs;
                    ObjectHooks.onCreated();
                    stateMachine.callbackExecutor.execute(encoderTask);
                    if (currentState == 6) {
                        stateMachine.startPending();
                        return;
                    }
                    return;
                }
                return;
            // Registers a listener with its executor and at once sends it the current state on
            // that executor.
            case 20:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
                StateListener stateListener = (StateListener) this.second;
                Executor executor = (Executor) this.third;
                // A listener that is already registered has its executor replaced, not added a
                // second time.
                listenerRegistry.listeners.put(stateListener, executor);
                StateNotifier stateNotifier = new StateNotifier((byte) 12);
                stateNotifier.first = stateListener;
                // The state is read after registration and delivered through the listener's own
                // executor, not on the calling thread.
                stateNotifier.second = listenerRegistry.currentState;
                ObjectHooks.onCreated();
                executor.execute(stateNotifier);
                return;
            // Unless the encoder is in state 8, posts a command carrying the callback to the
            // supplied executor.
            case 21:
                StateHolder17 stateHolder17 = (StateHolder17) this.first;
                Executor executor2 = (Executor) this.second;
                EncoderCallback encoderCallback = (EncoderCallback) this.third;
                StateMachine encoder = stateHolder17.encoder;
                if (encoder.state != 8) {
                    try {
                        DeferredCommandRunnable commandRunnable = new DeferredCommandRunnable((byte) 0);
                        commandRunnable.first = encoderCallback;
                        ObjectHooks.onCreated();
                        executor2.execute(commandRunnable);
                        return;
                    } catch (RejectedExecutionException e3) {
                        Log.w(encoder.tag, "Unable to post to the supplied executor.", e3);
                        return;
                    }
                }
                return;
            // Handles the intent and completes the task with null in the finally block, so the
            // task completes even when handling throws, though the exception still leaves run().
            case 22:
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                int serviceFlag = EnhancedIntentService.a;
                try {
                    enhancedIntentService.handleIntent(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            // Runs the task under the write lock, logging any RuntimeException with the task name,
            // its message and its stack trace instead of rethrowing it.
            case 23:
                ReentrantReadWriteLock.WriteLock writeLock = (ReentrantReadWriteLock.WriteLock) this.first;
                Runnable runnable6 = (Runnable) this.second;
                String taskName = (String) this.third;
                // Taken before the try, so the finally block unlocks only a lock that was
                // acquired; an Error from the task also releases it before leaving run().
                writeLock.lock();
                try {
                    runnable6.run();
                    return;
                } catch (RuntimeException e4) {
                    Object[] formatArgs = new Object[3];
                    formatArgs[0] = taskName;
                    formatArgs[1] = e4.toString();
                    formatArgs[2] = Log.getStackTraceString(e4);
                    Log2.warn("d9k", "Failed async task [%s]: %s -- %s", formatArgs);
                    return;
                } finally {
                    writeLock.unlock();
                }
            // Checks whether a URL can be opened in an app and posts the answer to the settable
            // state through another runnable.
            case 24:
                OpenInAppItem openInAppItem = (OpenInAppItem) this.first;
                String url = (String) this.second;
                SettableState settableState = (SettableState) this.third;
                IntentResolver intentResolver = openInAppItem.intentResolver;
                intentResolver.getClass();
                Intent parsedIntent = null;
                try {
                    parsedIntent = Intent.parseUri(url, 1);
                } catch (URISyntaxException e5) {
                    // An unparsable URI cannot be opened in an app
                }
                // An unparsable URL and a URL no activity resolves both give false; only a parsed
                // intent with at least one matching activity gives true.
                boolean canOpen = parsedIntent != null && !intentResolver.queryActivities(parsedIntent).isEmpty();
                TaggedRunnable taggedRunnable = new TaggedRunnable((byte) 8);
                taggedRunnable.second = settableState;
                taggedRunnable.first = canOpen;
                ObjectHooks.onCreated();
                // The answer is posted rather than set directly; the second argument to post()
                // travels with it.
                AppUtils.post(taggedRunnable, 7);
                return;
            // Builds a feedback email with subject, recipient, body and file attachments, and
            // opens a chooser limited to mail apps when any can be found.
            case 25:
                Activity activity = (Activity) this.first;
                FeedbackMail feedbackMail = (FeedbackMail) this.second;
                ArrayList attachments = (ArrayList) this.third;
                // The SENDTO intent with a mailto address is used only to find which apps handle
                // mail; it is never sent.
                Intent mailtoIntent = new Intent().setAction("android.intent.action.SENDTO").setData(Uri.fromParts("mailto", feedbackMail.config.getAddress(feedbackMail.recipient), null));
                Context context2 = feedbackMail.context;
                List<ResolveInfo> resolveInfos = context2.getPackageManager().queryIntentActivities(mailtoIntent, 0);
                ArrayList attachmentUris = new ArrayList();
                Iterator it = attachments.iterator();
                // Each attachment path is turned into a content URI; a null URI or an
                // IllegalArgumentException just leaves that file out of the mail.
                while (it.hasNext()) {
                    Attachment attachment = (Attachment) it.next();
                    File file = new File(attachment.path);
                    try {
                        Uri contentUri = AppUtils3.getContentUri(file);
                        if (contentUri != null) {
                            String mimeType = attachment.mimeType;
                            AttachmentUri attachmentUri = new AttachmentUri();
                            attachmentUri.uri = contentUri;
                            attachmentUri.mimeType = mimeType;
                            ObjectHooks.onCreated();
                            attachmentUris.add(attachmentUri);
                        }
                    } catch (IllegalArgumentException ignored) {
                        // Files that cannot be shared are skipped
                    }
                }
                Intent sendIntent = new Intent();
                // Reads the same second operand again; it is the same mail object as above.
                FeedbackMail feedbackMail2 = (FeedbackMail) this.second;
                MailConfig mailConfig = feedbackMail2.config;
                sendIntent.putExtra("android.intent.extra.SUBJECT", mailConfig.getSubject());
                sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{mailConfig.getAddress(feedbackMail2.recipient)});
                sendIntent.putExtra("android.intent.extra.TEXT", feedbackMail2.buildBody());
                // With no attachments the action is SEND with no type, one attachment uses SEND
                // with its type and a single stream, and more use SEND_MULTIPLE with a list of
                // streams.
                if (attachmentUris.isEmpty()) {
                    sendIntent.setAction("android.intent.action.SEND");
                } else if (attachmentUris.size() == 1) {
                    AttachmentUri singleUri = (AttachmentUri) attachmentUris.get(0);
                    sendIntent.setAction("android.intent.action.SEND");
                    sendIntent.setType(singleUri.mimeType);
                    sendIntent.putExtra("android.intent.extra.STREAM", singleUri.uri);
                } else {
                    sendIntent.setAction("android.intent.action.SEND_MULTIPLE");
                    ArrayList streamUris = new ArrayList();
                    HashSet mimeTypes = new HashSet();
                    Iterator it2 = attachmentUris.iterator();
                    while (it2.hasNext()) {
                        AttachmentUri uriEntry = (AttachmentUri) it2.next();
                        streamUris.add(uriEntry.uri);
                        mimeTypes.add(uriEntry.mimeType);
                    }
                    sendIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", streamUris);
                    String[] mimeTypeArray = (String[]) mimeTypes.toArray(new String[mimeTypes.size()]);
                    if (mimeTypeArray.length == 1) {
                        sendIntent.setType(mimeTypeArray[0]);
                    } else {
                        sendIntent.setType("*/*");
                        sendIntent.putExtra("android.intent.extra.MIME_TYPES", mimeTypeArray);
                    }
                }
                Intent chooserIntent;
                // When no mail app resolves, the chooser wraps the plain send intent and lets any
                // app that takes it appear.
                if (resolveInfos.isEmpty()) {
                    chooserIntent = Intent.createChooser(sendIntent, context2.getString(2132086412));
                } else {
                    ArrayList targetIntents = new ArrayList();
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        // Each mail app gets its own copy of the send intent aimed at its activity
                        // class, and is granted URI permission on every attachment first.
                        if (activityInfo != null) {
                            String packageName = activityInfo.packageName;
                            Iterator it3 = attachmentUris.iterator();
                            while (it3.hasNext()) {
                                context2.grantUriPermission(packageName, ((AttachmentUri) it3.next()).uri, 1);
                            }
                            Intent targetIntent = new Intent(sendIntent);
                            ActivityInfo activityInfo2 = resolveInfo.activityInfo;
                            targetIntent.setClassName(packageName, activityInfo2.name);
                            targetIntents.add(targetIntent);
                        }
                    }
                    // The intent that removeFromEnd returns becomes the chooser's target, and the
                    // list is turned into the initial intents only after that call has run.
                    chooserIntent = Intent.createChooser((Intent) CommonUtils5.removeFromEnd(1, targetIntents), context2.getString(2132086412));
                    chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) targetIntents.toArray(new Parcelable[targetIntents.size()]));
                }
                activity.startActivity(chooserIntent);
                return;
            // Starts a focus and metering run from requested AF, AE and AWB points, replacing any
            // run already in progress, and schedules its timeout and optional auto-cancel.
            case 26:
                FocusMeteringController focusController = (FocusMeteringController) this.first;
                FutureCallback futureCallback3 = (FutureCallback) this.second;
                MeteringRequest meteringRequest = (MeteringRequest) this.third;
                // While the controller is inactive the request fails at once and no state changes.
                if (!focusController.isActive) {
                    futureCallback3.setException(new CameraOperationException("Camera is not active."));
                    return;
                }
                Rect rect = ((CropRegionSource) focusController.cameraControl.cropRegionHolder.source).getCropRegion();
                Rational rational = focusController.previewAspectRatio;
                // Without a preview aspect ratio the crop region's own shape is used, so a 4000 by
                // 3000 crop gives a ratio of 4000/3000.
                if (rational == null) {
                    Rect rect2 = ((CropRegionSource) focusController.cameraControl.cropRegionHolder.source).getCropRegion();
                    rational = new Rational(rect2.width(), rect2.height());
                }
                List afPoints = (List) meteringRequest.afPoints;
                CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_MAX_REGIONS_AF;
                CameraControlImpl cameraControl = focusController.cameraControl;
                Integer num = (Integer) cameraControl.characteristics.get(key);
                // A camera that reports no region maximum is treated as allowing 0 regions of that
                // kind; the last argument tells the three conversions apart.
                List afRegions = focusController.getMeteringRectangles(afPoints, num == null ? 0 : num.intValue(), rational, rect, 1);
                Integer num1 = (Integer) cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                List aeRegions = focusController.getMeteringRectangles((List) meteringRequest.aePoints, num1 == null ? 0 : num1.intValue(), rational, rect, 2);
                List awbPoints = (List) meteringRequest.awbPoints;
                CameraCharacteristics.Key key2 = CameraCharacteristics.CONTROL_MAX_REGIONS_AWB;
                Integer num2 = (Integer) cameraControl.characteristics.get(key2);
                List awbRegions = focusController.getMeteringRectangles(awbPoints, num2 == null ? 0 : num2.intValue(), rational, rect, 4);
                // The request fails only when all three lists come back empty; if any one is
                // non-empty the run goes ahead with the others left empty.
                if (afRegions.isEmpty() && aeRegions.isEmpty() && awbRegions.isEmpty()) {
                    futureCallback3.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    return;
                }
                CaptureResultListener previousListener = focusController.sessionListener;
                ((HashSet) cameraControl.sessionCallbacks.listeners).remove(previousListener);
                // An earlier run still waiting is failed with a cancellation message before its
                // completer is replaced by this one.
                FutureCallback runningCallback = focusController.runningCompleter;
                if (runningCallback != null) {
                    runningCallback.setException(new CameraOperationException("Cancelled by another startFocusAndMetering()"));
                    focusController.runningCompleter = null;
                }
                ((HashSet) cameraControl.sessionCallbacks.listeners).remove(null);
                Future future = focusController.autoCancelFuture;
                if (future != null) {
                    future.cancel(true);
                    focusController.autoCancelFuture = null;
                }
                // From here on this request's future is the one later results and timeouts
                // complete.
                focusController.runningCompleter = futureCallback3;
                MeteringRectangle[] emptyRectangles = FocusMeteringController.EMPTY_RECTANGLES;
                MeteringRectangle[] afRectangles = (MeteringRectangle[]) afRegions.toArray(emptyRectangles);
                MeteringRectangle[] aeRectangles = (MeteringRectangle[]) aeRegions.toArray(emptyRectangles);
                MeteringRectangle[] awbRectangles = (MeteringRectangle[]) awbRegions.toArray(emptyRectangles);
                SchedulerExecutor scheduler = focusController.scheduler;
                CameraControlImpl cameraControl2 = focusController.cameraControl;
                ((HashSet) cameraControl2.sessionCallbacks.listeners).remove(focusController.sessionListener);
                Future future2 = focusController.autoCancelFuture;
                if (future2 != null) {
                    future2.cancel(true);
                    focusController.autoCancelFuture = null;
                }
                Future future3 = focusController.timeoutFuture;
                if (future3 != null) {
                    future3.cancel(true);
                    focusController.timeoutFuture = null;
                }
                focusController.afRectangles = afRectangles;
                focusController.aeRectangles = aeRectangles;
                focusController.awbRectangles = awbRectangles;
                long sessionUpdateId;
                // With AF regions, focus starts as in progress and is triggered after the session
                // update; without them, focus is marked complete but not successful.
                if (afRectangles.length > 0) {
                    focusController.afInProgress = true;
                    focusController.focusCompleted = false;
                    focusController.focusSuccessful = false;
                    sessionUpdateId = cameraControl2.updateSession();
                    focusController.triggerAf(true);
                } else {
                    focusController.afInProgress = false;
                    focusController.focusCompleted = true;
                    focusController.focusSuccessful = false;
                    sessionUpdateId = cameraControl2.updateSession();
                }
                focusController.afState = 0;
                boolean afAutoSupported = cameraControl2.getSupportedAfMode(1) == 1;
                CaptureResultListener resultListener = new CaptureResultListener();
                resultListener.controller = focusController;
                resultListener.afAutoSupported = afAutoSupported;
                resultListener.sessionUpdateId = sessionUpdateId;
                ObjectHooks.onCreated();
                focusController.sessionListener = resultListener;
                cameraControl2.addListener(resultListener);
                // Each run increments the counter, and both scheduled tasks carry the new number,
                // so a counter at 4 gives 5 to this run's tasks.
                long timeoutId = focusController.timeoutCounter + 1L;
                focusController.timeoutCounter = timeoutId;
                FocusTimeoutTask timeoutTask = new FocusTimeoutTask((byte) 2);
                timeoutTask.first = focusController;
                timeoutTask.second = timeoutId;
                ObjectHooks.onCreated();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // The timeout is always scheduled for 5000 ms; an auto-cancel follows only when
                // the request's delay is positive.
                focusController.timeoutFuture = scheduler.schedule(timeoutTask, 5000L, unit);
                long autoCancelMs = meteringRequest.autoCancelMs;
                if (autoCancelMs > 0L) {
                    FocusTimeoutTask cancelTask = new FocusTimeoutTask((byte) 3);
                    cancelTask.first = focusController;
                    cancelTask.second = timeoutId;
                    ObjectHooks.onCreated();
                    focusController.autoCancelFuture = scheduler.schedule(cancelTask, autoCancelMs, unit);
                    return;
                }
                return;
            // Hides a channel item by moving it from the visible list to the hidden list and
            // sliding its view by the hide offset over 200 ms.
            case 27:
                ChannelListAnimator listAnimator = (ChannelListAnimator) this.first;
                ChannelItem channelItem = (ChannelItem) this.second;
                ChannelItemView itemView = (ChannelItemView) this.third;
                // The anchor is set from the current index only if it is still -1, so later hides
                // keep the first anchor.
                if (listAnimator.anchorIndex == -1) {
                    listAnimator.anchorIndex = listAnimator.currentIndex;
                }
                listAnimator.visibleItems.remove(channelItem);
                listAnimator.hiddenItems.add(channelItem);
                ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, "translationY", ((Number) listAnimator.hideOffset.getValue()).floatValue());
                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(200L);
                // The end listener holds the animator owner and the view, so work after the slide
                // runs once the animation ends.
                AnimatorEndListener endListener = new AnimatorEndListener((byte) 2);
                endListener.first = listAnimator;
                endListener.second = itemView;
                ObjectHooks.onCreated();
                animator.addListener(endListener);
                animator.start();
                return;
            // Delivers a loaded thumbnail: keeps it as pending while the load task is still live,
            // and shows it if the listener's view is attached.
            case 28:
                ThumbnailLoader thumbnailLoader = (ThumbnailLoader) this.first;
                Bitmap thumbnail = (Bitmap) this.second;
                String thumbnailUrl = (String) this.third;
                AsyncTask loadTask = thumbnailLoader.loadTask;
                // A missing or cancelled task leaves the pending bitmap and URL unchanged.
                if (loadTask != null && !loadTask.isCancelled()) {
                    thumbnailLoader.pendingBitmap = thumbnail;
                    thumbnailLoader.pendingUrl = thumbnailUrl;
                }
                ThumbnailListener listener = thumbnailLoader.listener;
                if (listener != null) {
                    ThumbnailView thumbnailView = (ThumbnailView) listener.view;
                    // A detached view is left as it is; the bitmap is shown only on an attached
                    // view.
                    if (thumbnailView.attached) {
                        thumbnailView.imageView.setImageBitmap(thumbnail);
                    }
                    return;
                }
                // Reached only when no listener is set; the bitmap is not shown anywhere.
                Logger3.reportError("Listener is not set when is expected to be");
                return;
            // Any opcode not matched above ends here, so a wrong opcode casts its operands as a
            // listener binding.
            default:
                ReflectiveListenerBinder listenerBinder = (ReflectiveListenerBinder) this.first;
                ListenerRequest listenerRequest = (ListenerRequest) this.second;
                Runnable callback = (Runnable) this.third;
                // Skipped entirely once the binder class has been disabled by an earlier failure.
                if (!DisabledFeatures.disabledClasses.contains(ReflectiveListenerBinder.class)) {
                    try {
                        Object[] invokeArgs = new Object[2];
                        Class[] proxyInterfaces = new Class[1];
                        proxyInterfaces[0] = listenerBinder.listenerInterface;
                        // The proxy uses the listener interface's own class loader and implements
                        // only that interface, with every call going to the invocation handler.
                        ClassLoader classLoader = proxyInterfaces[0].getClassLoader();
                        ListenerInvocationHandler invocationHandler = new ListenerInvocationHandler();
                        invocationHandler.binder = listenerBinder;
                        invocationHandler.request = listenerRequest;
                        invocationHandler.callback = callback;
                        ObjectHooks.onCreated();
                        Object proxy = Proxy.newProxyInstance(classLoader, proxyInterfaces, invocationHandler);
                        Class targetClass = listenerBinder.targetClass;
                        Method registerMethod = listenerBinder.registerMethod;
                        Object target = listenerBinder.getTarget();
                        invokeArgs[0] = listenerRequest.key;
                        invokeArgs[1] = proxy;
                        // Calls the register method on the target with the request key and the
                        // proxy as its two arguments.
                        ReflectionUtils.invoke(targetClass, target, registerMethod, invokeArgs);
                    } catch (Throwable bindError) {
                        // Any Throwable, including a reflection or proxy error, disables the
                        // binder class, so every later binding through this branch is skipped.
                        DisabledFeatures.disable(ReflectiveListenerBinder.class, bindError);
                    }
                }
                return;
        }
    }
}
