/*
 * Implements a no-argument function whose branch is fixed by the kind byte given to the
 * constructor and whose subject is the object stored in target afterwards. Each invoke casts
 * target to the one type its branch expects. It then either returns something derived from it,
 * such as a held value, an HTTP client, a preferences file or a list of mode names, or it runs a
 * side effect and returns Unit. The migration branch, which rewrites media cache keys in SQLite,
 * and the bottom sheet setup branch carry most of the logic. target must be set before invoke, and
 * its type must match kind.
 */
package unnamed;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AnimationUtils;

import com.yandex.browser.ui.snowfall.SnowfallView;
import com.yandex.smartcam.view.RoundedFrameLayout;
import com.yandex.smartcam.view.SmartCameraBottomSheetContainer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class DispatchFunction6 implements Function0 {
    /**
     * Selects the branch in invoke. It is final, so one instance always runs the same branch.
     * Values 0 to 28 have their own case, and every other value, 29 included, falls to the default
     * snowfall shutdown.
     */
    public final byte kind;
    /**
     * Not set by the constructor, so the creator assigns it before invoke. A value of the wrong
     * type for kind fails with a ClassCastException at that branch's cast, and a null target fails
     * on the first member access.
     */
    public Object target;

    public DispatchFunction6(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ValueHolder) this.target).value;
            case 1:
                return AnimationUtils.loadInterpolator(((InterpolatorHolder) this.target).context, 2130772105);
            case 2:
                // True only when the observed state holds exactly 4; a null state or any other
                // number yields false.
                Integer num = (Integer) ((StateHolder) this.target).stateSource.state.getValue();
                return (num != null && num.intValue() == 4) ? Boolean.TRUE : Boolean.FALSE;
            case 3:
                SQLiteDatabase database = (SQLiteDatabase) this.target;
                // Collects every uid row of the versions table for feature 1. The cursor is walked
                // from moveToFirst until isAfterLast, so an empty result leaves uids empty rather
                // than failing.
                Cursor rawQuery = database.rawQuery("SELECT instance_uid FROM ExoPlayerVersions WHERE feature = 1", new String[0]);
                ArrayList uids;
                try {
                    uids = new ArrayList();
                    rawQuery.moveToFirst();
                    while (!rawQuery.isAfterLast()) {
                        uids.add(rawQuery.getString(0));
                        rawQuery.moveToNext();
                    }
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(rawQuery, th);
                    throw th;
                }
                rawQuery.close();
                String uid = (String) CollectionsKt.s0(uids);
                // A null from s0 means nothing is rewritten; the log message wraps uids.size()
                // between its two text pieces so the row count read is recorded.
                if (uid == null) {
                    LogWriter.log(7, "SimpleCacheStorageMigration", null, TextUtils3.wrapNumber(uids.size(), "cannot read uid from database (", ")"));
                } else {
                    // The cache index table name is the fixed prefix followed directly by the uid.
                    // It is spliced into the SQL text because table names cannot be bound as ?
                    // arguments, while keys and ids below are bound.
                    String tableName = "ExoPlayerCacheIndex".concat(uid);
                    Cursor rawQuery2 = database.rawQuery("SELECT id, key FROM ".concat(tableName), new String[0]);
                    ArrayList rows;
                    try {
                        rows = new ArrayList();
                        rawQuery2.moveToFirst();
                        while (!rawQuery2.isAfterLast()) {
                            Long id = Long.valueOf(rawQuery2.getLong(0));
                            String urlKey = rawQuery2.getString(1);
                            rows.add(new Pair(id, urlKey));
                            rawQuery2.moveToNext();
                        }
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(rawQuery2, th);
                        throw th;
                    }
                    rawQuery2.close();
                    // Rows become a map keyed by id, so each id is rewritten at most once; the new
                    // map is presized from that size and keeps the order of the loop below.
                    Map map = MapUtils.toMap(rows);
                    LinkedHashMap linkedHashMap = new LinkedHashMap(CapacityMath.initialCapacity(map.size()));
                    // Strip all query parameters from each cached URL key; unparsable keys map to null.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Object key = entry.getKey();
                        String uri = (String) entry.getValue();
                        ParsedUrl parsedUrl;
                        try {
                            UrlBuilder2 urlBuilder2 = new UrlBuilder2();
                            urlBuilder2.parse(null, uri);
                            parsedUrl = urlBuilder2.build();
                        } catch (IllegalArgumentException ignored) {
                            parsedUrl = null;
                        }
                        String cleanedUrl;
                        if (parsedUrl == null) {
                            cleanedUrl = null;
                        } else {
                            UrlBuilder2 newBuilder = parsedUrl.newBuilder();
                            for (String name : (Set<String>) parsedUrl.queryParameterNames()) {
                                newBuilder.removeQueryParameter(name);
                            }
                            cleanedUrl = newBuilder.build().url;
                        }
                        linkedHashMap.put(key, cleanedUrl);
                    }
                    // Entries whose key failed to parse are dropped here, so their rows get no
                    // UPDATE and keep their old key.
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        Object value = entry2.getValue();
                        if (value != null) {
                            linkedHashMap2.put(entry2.getKey(), value);
                        }
                    }
                    for (Object item : (Iterable) MapEntries.toPairList(linkedHashMap2)) {
                        Pair pair = (Pair) item;
                        // Each surviving id gets one UPDATE, with the cleaned key and the id
                        // passed as bound arguments. This branch opens no transaction itself, so a
                        // failure midway leaves earlier rows already rewritten unless the caller
                        // wraps it.
                        database.execSQL("UPDATE " + tableName + " SET key = ? WHERE id = ?", new Object[]{(String) pair.getSecond(), Long.valueOf(((Number) pair.getFirst()).longValue())});
                    }
                }
                // Returns Unit whether or not a uid was found.
                return Unit.INSTANCE;
            case 4:
                ImageResult imageResult = (ImageResult) ((AdContentHolder) this.target).context;
                Bitmap bitmap = imageResult.bitmap;
                int rotation = imageResult.rotation;
                // A rotation of 0 keeps the original bitmap. Any other value, for example 90,
                // builds a matrix rotated by that many degrees and passes it to applyMatrix.
                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotation);
                    bitmap = DrawableTint.applyMatrix(bitmap, matrix);
                }
                // A null result is only logged and is still returned, so callers must handle null.
                if (bitmap == null) {
                    Logger7.warn("Can not transform bitmap!");
                }
                return bitmap;
            case 5:
                ScopedAction scopedAction = (ScopedAction) this.target;
                Function1 function1 = scopedAction.action;
                ServiceScope serviceScope = scopedAction.scope;
                return function1.invoke(serviceScope == null ? null : serviceScope);
            case 6:
                ((RunnableTask) this.target).run();
                return Unit.INSTANCE;
            // Same action as case 6: both kinds run the target task and return Unit.
            case 7:
                ((RunnableTask) this.target).run();
                return Unit.INSTANCE;
            case 8:
                return TokenProvider.buildCachedRequest((TokenProvider) this.target, null, 2);
            case 9:
                SmartCamSheetController smartCamSheetController = (SmartCamSheetController) this.target;
                BottomSheetHost bottomSheetHost = (BottomSheetHost) smartCamSheetController.container;
                // The sheet state changes only when a container exists; with none this branch does
                // nothing.
                if (bottomSheetHost != null) {
                    bottomSheetHost.setState(2);
                }
                return Unit.INSTANCE;
            case 10:
                ActionHolder actionHolder = (ActionHolder) this.target;
                // The callback fires only while the observed flag is false; when the flag is true
                // or no callback is set, nothing happens.
                if (!((Boolean) ((ObservableValue) actionHolder.state).getValue()).booleanValue()) {
                    Function0 function0 = actionHolder.callback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                return ((PassportUiWrapper) ((TokenProvider) this.target).cache).getContent();
            case 12:
                ((RendererHolder) this.target).release();
                return Unit.INSTANCE;
            case 13:
                ViewVisibilityListener listener = ((ListenerProvider) this.target).getListener();
                if (listener != null) {
                    listener.onShow();
                }
                return Unit.INSTANCE;
            case 14:
                SmartCameraBottomSheetContainer container = (SmartCameraBottomSheetContainer) this.target;
                // Builds the state for the bottom sheet container: a fresh cache map, three lazy
                // view lookups of kinds 0, 1 and 2 that all read this same state, an attach-state
                // listener on the container and a layout callback on its rounded container frame.
                SheetState sheetState = new SheetState();
                sheetState.container = container;
                sheetState.cache = new LinkedHashMap();
                ViewLookupFunction viewLookupFunction = new ViewLookupFunction((byte) 0);
                viewLookupFunction.holder = sheetState;
                Logger6.ensureInit();
                // LazyThreadSafetyMode.NONE means no locking, so these values must be first read
                // on a single thread; each lookup runs only on its first access.
                sheetState.first = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, viewLookupFunction);
                ViewLookupFunction viewLookupFunction2 = new ViewLookupFunction((byte) 1);
                viewLookupFunction2.holder = sheetState;
                Logger6.ensureInit();
                sheetState.second = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, viewLookupFunction2);
                ViewLookupFunction viewLookupFunction3 = new ViewLookupFunction((byte) 2);
                viewLookupFunction3.holder = sheetState;
                Logger6.ensureInit();
                sheetState.third = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, viewLookupFunction3);
                AttachStateListener3 attachStateListener3 = new AttachStateListener3((byte) 23);
                attachStateListener3.target = sheetState;
                Logger6.ensureInit();
                container.addOnAttachStateChangeListener(attachStateListener3);
                RoundedFrameLayout containerFrame = container.getContainerFrame();
                LayoutCallback layoutCallback = new LayoutCallback((byte) 7);
                layoutCallback.target = sheetState;
                Logger6.ensureInit();
                ViewCallbacks.register(containerFrame, layoutCallback);
                Logger6.ensureInit();
                return sheetState;
            case 15:
                ((CameraPermissionRequester) this.target).requestCameraPermission();
                return Unit.INSTANCE;
            case 16:
                return (OkHttpClient) ((HttpClientHolder) this.target).lazyClient.getValue();
            case 17:
                return (ResultHolder) ((LazyViewSupplier) this.target).get();
            case 18:
                PendingUpdate pendingUpdate = (PendingUpdate) this.target;
                // Reads source at call time and hands that value to the store's save, so every
                // invoke saves whatever is current then.
                pendingUpdate.getStore().save(pendingUpdate.source.getValue());
                return Unit.INSTANCE;
            case 19:
                ((Starter) this.target).start();
                return Unit.INSTANCE;
            case 20:
                ViewSource viewSource = (ViewSource) this.target;
                return new ItemViewHolder5((View) viewSource.lazyView.getValue());
            case 21:
                ClockController clockController = ((ModelHolder) this.target).model;
                if (clockController == null) {
                    clockController = null;
                }
                // Starts a coroutine running a SessionHandler in the controller's scope; invoke
                // returns Unit at once without waiting for it.
                kotlinx.coroutines.BuildersKt.launch$default(clockController.scope, null, null, new SessionHandler(clockController, null, (byte) 23), 3, null);
                return Unit.INSTANCE;
            case 22:
                ContextHolder contextHolder = (ContextHolder) this.target;
                ItemList5 listBuilder = ListFactory.createBuilder();
                // The list order is fixed: translate, smartcamera, text only when the system
                // accessibility manager is enabled, then doc_scanner. With accessibility on it has
                // four entries, otherwise three.
                listBuilder.add("translate");
                listBuilder.add("smartcamera");
                ButtonAccessibilityDelegate buttonAccessibilityDelegate = ViewAccessibilityHelper.instance;
                if (((AccessibilityManager) contextHolder.context.getApplicationContext().getSystemService("accessibility")).isEnabled()) {
                    listBuilder.add("text");
                }
                listBuilder.add("doc_scanner");
                return ListFactory.toList(listBuilder);
            case 23:
                // Mode 0 is Context.MODE_PRIVATE. The file name must stay the same or previously
                // stored values are no longer found.
                return ((PrefsHolder) this.target).context.getSharedPreferences("smartcamera_screen_prefs", 0);
            case 24:
                // The holder's context is cast to Application, so it must hold an Application
                // instance.
                return ((Application) ((WeakReferenceOwner) this.target).context).getSharedPreferences("smartcam_shortcut_pref", 0);
            case 25:
                ((ItemModel) this.target).getAction().run();
                return Unit.INSTANCE;
            case 26:
                return (ViewGroup) ((ViewFactory) this.target).invoke();
            case 27:
                return (ViewGroup) ((LazyValue) ((LifecycleDelegate) this.target).config).getValue();
            case 28:
                ((Releasable) ((ReleaseHolder) this.target)).release();
                // Unlike the other side-effect branches, this one returns Boolean.TRUE rather than
                // Unit after releasing.
                return Boolean.TRUE;
            default:
                // Stops the snowfall view only if one exists, but calls finish in either case.
                SnowfallHolder snowfallHolder = (SnowfallHolder) this.target;
                SnowfallView snowfallView = snowfallHolder.snowfall;
                if (snowfallView != null) {
                    snowfallView.stop();
                }
                snowfallHolder.finish();
                return Unit.INSTANCE;
        }
    }
}
