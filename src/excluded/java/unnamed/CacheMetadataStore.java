/*
 * Bundles many unrelated behaviours behind two untyped fields, holder and state, whose meaning is
 * set by the constructor or by an earlier call. Each method casts those fields to the types it
 * expects, so a method works only on an instance built for its role; otherwise it throws
 * ClassCastException. The largest group keeps cache-file metadata in SQLite: createTable stores a
 * per-id table name in state, and loadAll, insertEntry and deleteKeys then read and write rows of
 * name, length and last-touch time through the helper in holder. Other groups cache serializers
 * per class, build lazy values, merge metadata maps, memoise layout holders, forward insets, parse
 * ad responses and turn internal camera states into published ones.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.yandex.div.core.view2.Div2View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

import org.chromium.content_public.browser.WebContents;
import kotlin.reflect.KProperty;

public final class CacheMetadataStore implements Snapshotable, Disposable2, Delegator, Renderable, Dismissible, Lifecycle2, SerializerMap, Loader, Serializer2 {
    /**
     * Column order matters: loadAll reads index 0 as the name string, 1 as the length and 2 as the
     * last-touch time, matching the table that createTable creates.
     */
    public static final String[] columns = {"name", "length", "last_touch_timestamp"};
    /**
     * Primary collaborator; depending on the role it is a database helper, a Function1 factory, a
     * PanelBridge, a MetadataMap, a listener list or another object.
     */
    public Object holder;
    /**
     * Secondary value. It is the table name in the database role, the UNINITIALIZED marker or a
     * computed value in the lazy role, a concurrent map in the cache roles, and the pending
     * identity map in the merge role.
     */
    public Object state;

    public CacheMetadataStore(Object obj, Object obj2) {
        this.holder = obj;
        this.state = obj2;
    }

    public CacheMetadataStore(Object obj) {
        this.holder = obj;
    }

    /**
     * Only the playlist value and the web contents are kept, for createSnapshot; the context
     * holder and options are accepted but not stored.
     */
    public CacheMetadataStore(ContextHolder contextHolder, PlaylistValue playlistValue, Options options, WebContents webContents) {
        this.holder = playlistValue;
        this.state = webContents;
    }

    /**
     * Lazy-value role: state starts as the UNINITIALIZED marker so that lazyInit can tell whether
     * the function in holder has already run.
     */
    public CacheMetadataStore(Function1 function1) {
        this.holder = function1;
        this.state = ItemsProvider.UNINITIALIZED;
    }

    /**
     * Cache role: state gets an empty concurrent map, keyed by class in get and by string in
     * getCachedValue.
     */
    public CacheMetadataStore(PanelBridge panelBridge) {
        this.holder = panelBridge;
        this.state = new ConcurrentHashMap();
    }

    /**
     * Decodes with a header listener built from the two ints and the callback. Only an
     * AnimatedImageDrawable result is wrapped and returned; any other drawable goes to
     * ErrorReporter3.fail, and if that returns, null comes back. An IOException from ImageDecoder
     * reaches the caller.
     */
    public static AnimatedDrawableHolder decodeAnimated(ImageDecoder.Source source, int i, int i2, DecodeListener decodeListener) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DecodeHeaderListener(i, i2, decodeListener));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) decodeDrawable;
            AnimatedDrawableHolder drawableHolder = new AnimatedDrawableHolder((byte) 0);
            drawableHolder.value = animatedImageDrawable;
            Logger6.publish();
            return drawableHolder;
        }
        ErrorReporter3.fail(decodeDrawable, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }

    @Override
    public final Snapshot createSnapshot() {
        // The snapshot stores the same two references given to the four-argument constructor.
        PlaylistValue playlistValue = (PlaylistValue) this.holder;
        WebContents webContents = (WebContents) this.state;
        PlaylistSnapshot playlistSnapshot = new PlaylistSnapshot();
        playlistSnapshot.playlistValue = playlistValue;
        playlistSnapshot.webContents = webContents;
        Logger6.publish();
        return playlistSnapshot;
    }

    @Override
    public final void applyTypeface(DialogSpec dialogSpec) {
        // Shows the dialog first and only then looks up android.R.id.message in its delegate; when
        // no such TextView is found, the regular typeface from state is not applied.
        DialogController controller = DialogFactory.create((Activity) this.holder, null, dialogSpec);
        controller.show();
        Typeface regular = ((Typefaces) this.state).getRegular();
        TextView textView = (TextView) ((Dialog2) controller.delegate).findViewById(android.R.id.message);
        if (textView != null) {
            textView.setTypeface(regular);
        }
    }

    @Override
    public final UrlDelegate getDelegate() {
        return (UrlHandler) this.state;
    }

    @Override
    public final void finishLayout() {
        ((Div2View) this.state).g0();
    }

    @Override
    public final String getName() {
        return (String) this.holder;
    }

    public final MetadataMap mergeMaps() {
        // With no entries added through putEntry, holder is returned unchanged. Otherwise each
        // base entry whose key is absent from the pending identity map is copied in, so pending
        // values win: base {k1:a, k2:b} with pending {k2:c} gives {k1:a, k2:c}. The result
        // replaces holder and state is cleared, so repeated calls return the same map until
        // putEntry runs again.
        if (((IdentityHashMap) this.state) != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((MetadataMap) this.holder).map.entrySet()) {
                if (!((IdentityHashMap) this.state).containsKey(entry.getKey())) {
                    ((IdentityHashMap) this.state).put((CacheKey) entry.getKey(), entry.getValue());
                }
            }
            this.holder = new MetadataMap((IdentityHashMap) this.state);
            this.state = null;
        }
        return (MetadataMap) this.holder;
    }

    @Override
    public final InsetsState dispatch(InsetsState insetsState) {
        MultiTypeHolder2 multiTypeHolder2 = (MultiTypeHolder2) this.holder;
        OffsetSource offsetSource = (OffsetSource) this.state;
        // Calling getClass on a null holder throws NullPointerException before any offset is
        // applied.
        multiTypeHolder2.getClass();
        MultiTypeHolder2.applyOffset(offsetSource, insetsState);
        return InsetsState.CONSUMED;
    }

    @Override
    public final KSerializer get(FieldType fieldType) {
        // Looks up the serializer by the field type's Java class. On a miss it builds one with the
        // function in holder and keeps whichever wrapper putIfAbsent leaves in the map, so racing
        // threads return the same instance. The factory may still run more than once for a class.
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.state;
        Class type = ((TypeDescriptor) fieldType).getJavaClass();
        Object obj = concurrentHashMap.get(type);
        if (obj == null) {
            obj = new SerializerHolder((KSerializer) ((Function1) this.holder).invoke(fieldType));
            Object putIfAbsent = concurrentHashMap.putIfAbsent(type, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }
        return ((SerializerHolder) obj).serializer;
    }

    @Override
    public final View getView() {
        return (Div2View) this.holder;
    }

    /**
     * Values expire one hour (3,600,000 ms) after the timestamp kept for the same key in the
     * bridge's target map. For example, stored at 1,000,000 and read at 4,600,001, the difference
     * is 3,600,001, so the key is removed from both maps and the final get returns null. A value
     * read exactly one hour later is still served, and keys with no timestamp never expire here.
     */
    public final Object getCachedValue(String str) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.state;
        PanelBridge panelBridge = (PanelBridge) this.holder;
        ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) panelBridge.target;
        Number number = (Long) concurrentHashMap2.get(str);
        if (number != null) {
            long longValue = number.longValue();
            if (System.currentTimeMillis() - longValue > 3600000) {
                concurrentHashMap2.remove(str);
                ((ConcurrentHashMap) panelBridge.target).remove(str);
                concurrentHashMap.remove(str);
            }
        }
        return concurrentHashMap.get(str);
    }

    public final HashMap loadAll() throws DataIOException {
        try {
            ((String) this.state).getClass();
            Cursor query = ((ContextProvider) this.holder).getReadableDatabase().query((String) this.state, columns, null, null, null, null, null);
            HashMap hashMap;
            try {
                // The map is sized to the row count. Each row becomes a CacheEntry keyed by name,
                // and names cannot repeat because name is the table's primary key.
                hashMap = new HashMap(query.getCount());
                while (query.moveToNext()) {
                    String string = query.getString(0);
                    string.getClass();
                    long j = query.getLong(1);
                    long j2 = query.getLong(2);
                    CacheEntry cacheEntry = new CacheEntry();
                    cacheEntry.length = j;
                    cacheEntry.lastTouchTimestamp = j2;
                    Logger6.publish();
                    hashMap.put(string, cacheEntry);
                }
            } catch (Throwable th) {
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            query.close();
            return hashMap;
        } catch (SQLException e) {
            throw new DataIOException(e);
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.state).getValue();
    }

    /**
     * Memoises one LayoutHolder per layout result. On a miss it builds a container from the
     * provider's launch scope and seeds the holder's state with each filter of the result, or none
     * when filters is null. It then registers the holder both under the result and under the
     * result's key. A hit returns the stored holder without touching holdersByKey.
     */
    public final LayoutHolder getOrCreate(DivLayoutResult divLayoutResult) {
        LayoutCache layoutCache = (LayoutCache) this.holder;
        LinkedHashMap linkedHashMap = layoutCache.holders;
        LayoutHolder layoutHolder = (LayoutHolder) linkedHashMap.get(divLayoutResult);
        if (layoutHolder == null) {
            LaunchImpl launchImpl = ((ProviderWrapper) ((ProviderSource) this.state).get()).launchImpl;
            DependencyContainer dependencyContainer = new DependencyContainer();
            dependencyContainer.scope = launchImpl;
            dependencyContainer.timerConfig = divLayoutResult;
            Logger6.publish();
            LayoutHolder layoutHolder2 = new LayoutHolder();
            layoutHolder2.container = dependencyContainer;
            List list = divLayoutResult.filters;
            Iterable iterable = (Iterable) (list == null ? EmptyItems.INSTANCE : list);
            LayoutBuilder layoutBuilder = layoutHolder2.getState().edit();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                layoutBuilder.add((ComparableFilter) it.next());
            }
            Logger6.publish();
            linkedHashMap.put(divLayoutResult, layoutHolder2);
            layoutCache.holdersByKey.put(divLayoutResult.key, layoutHolder2);
            layoutHolder = layoutHolder2;
        }
        return layoutHolder;
    }

    @Override
    public final FlagAccessor addListener(ActionDispatcher16 actionDispatcher16) {
        // When state holds a delegate Loader, registration is forwarded to it. Otherwise the
        // listener is wrapped with this instance as owner, and the entry is appended to the list
        // in holder and returned as the handle.
        Loader loader = (Loader) this.state;
        if (loader == null) {
            ListenerWrapper listenerWrapper = new ListenerWrapper((byte) 0);
            listenerWrapper.owner = this;
            listenerWrapper.listener = actionDispatcher16;
            Logger6.publish();
            Entry2 entry2 = new Entry2();
            entry2.wrapper = listenerWrapper;
            Logger6.publish();
            ((ArrayList) this.holder).add(entry2);
            return entry2;
        }
        return loader.addListener(actionDispatcher16);
    }

    public final String getTitle() {
        return (String) N.OO(48, ((ContentDescriptor) this.holder).handle);
    }

    @Override
    public final InsetsState applyInsets(View view, InsetsState insetsState, int i, Bars bars) {
        MultiTypeHolder2 multiTypeHolder2 = (MultiTypeHolder2) this.holder;
        InsetsValue insetsValue = insetsState.impl;
        Bars typeInsets = insetsValue.getInsets(8);
        // The flag is true only when insets type 8 is visible and its bottom inset is positive.
        boolean z = insetsValue.isVisible(8) && typeInsets.bottom > 0;
        Object obj = z ? TrueHolder.INSTANCE : FalseHolder.INSTANCE;
        ErrorNotifier errorNotifier = (ErrorNotifier) ((DelegatingCall) multiTypeHolder2.state).target;
        Object value;
        // Compare-and-set retry loop: it repeats until no other writer changed the value between
        // the read and the set, so the last flag computed is the one stored.
        do {
            value = errorNotifier.getValue();
            ValueType currentValue = (ValueType) value;
        } while (!errorNotifier.compareAndSet(value, obj));
        // The offset is applied only when i shares no bit with 527. For example, i = 16 applies
        // it, while i = 1 or i = 512 skips it.
        if ((i & 527) == 0) {
            MultiTypeHolder2.applyOffset((OffsetSource) this.state, insetsState);
        }
        return InsetsState.CONSUMED;
    }

    /**
     * Runs the function in holder on the first call, keeps its result in state and drops the
     * function reference; later calls return the stored value. There is no locking, so concurrent
     * first calls may each run the function.
     */
    public final Object lazyInit(KProperty descriptor2) {
        Object obj = this.state;
        if (obj == ItemsProvider.UNINITIALIZED) {
            Object value = this.state = ((Function1) this.holder).invoke(descriptor2);
            this.holder = null;
            return value;
        }
        return obj;
    }

    /**
     * Failures are ignored; only success triggers cleanup.
     */
    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        ((CameraController) this.state).pendingRequests.remove((LockedQueue) this.holder);
        int cameraState = CommonUtils5.decrementNonZero(((CameraController) this.state).internalState);
        // Results 1 and 5 go straight to the close check. Result 6, and result 7 with a non-zero
        // error code, log the reopen message first. Every other result returns without closing.
        if (cameraState != 1 && cameraState != 5) {
            if (cameraState != 6 && (cameraState != 7 || ((CameraController) this.state).errorCode == 0)) {
                return;
            }
            ((CameraController) this.state).debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null);
        }
        // The device is closed only when no requests remain; it is then set to null, so a later
        // call does not close it again.
        if (((CameraController) this.state).pendingRequests.isEmpty() && ((CameraController) this.state).cameraDevice != null) {
            ((CameraController) this.state).debugLog("closing camera", null);
            ((CameraController) this.state).cameraDevice.close();
            ((CameraController) this.state).cameraDevice = null;
        }
    }

    public final void createTable(long j) throws DataIOException {
        SQLiteOpenHelper contextProvider = (ContextProvider) this.holder;
        try {
            // The table name comes from the id in hex, for example 255 gives suffix ff. It is
            // stored in state before any database work, so later calls use it even when the schema
            // is already current or when this call fails.
            String l = Long.toHexString(j);
            this.state = "ExoPlayerCacheFileMetadata" + l;
            // When the version read for arguments 2 and this suffix is already 1, the existing
            // table and its rows are kept.
            if (SchemaVersions.readVersion(contextProvider.getReadableDatabase(), 2, l) == 1) {
                return;
            }
            SQLiteDatabase writableDatabase = contextProvider.getWritableDatabase();
            // Writing the version, dropping the table and recreating it run in one transaction. If
            // any step throws, endTransaction without setTransactionSuccessful rolls all of them
            // back; on success all earlier rows are gone.
            writableDatabase.beginTransactionNonExclusive();
            try {
                SchemaVersions.writeVersion(writableDatabase, 2, l);
                writableDatabase.execSQL("DROP TABLE IF EXISTS " + ((String) this.state));
                writableDatabase.execSQL("CREATE TABLE " + ((String) this.state) + " (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)");
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new DataIOException(e);
        }
    }

    public final void deleteKeys(Set set) throws DataIOException {
        ((String) this.state).getClass();
        try {
            // Deletes every name in one transaction, so either all deletions commit or none do.
            // Names that are not present delete nothing, an empty set commits an empty
            // transaction, and each element must be a String.
            SQLiteDatabase writableDatabase = ((ContextProvider) this.holder).getWritableDatabase();
            writableDatabase.beginTransactionNonExclusive();
            try {
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    writableDatabase.delete((String) this.state, "name = ?", new String[]{(String) it.next()});
                }
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new DataIOException(e);
        }
    }

    public final void insertEntry(long j, long j2, String str) throws DataIOException {
        ((String) this.state).getClass();
        try {
            SQLiteDatabase writableDatabase = ((ContextProvider) this.holder).getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", str);
            contentValues.put("length", Long.valueOf(j));
            contentValues.put("last_touch_timestamp", Long.valueOf(j2));
            // replaceOrThrow overwrites any row with the same name, so this call inserts or
            // updates. Note the parameter order: length, then timestamp, then name.
            writableDatabase.replaceOrThrow((String) this.state, null, contentValues);
        } catch (SQLException e) {
            throw new DataIOException(e);
        }
    }

    public final void putEntry(CacheKey cacheKey, Object obj) {
        // Pending overrides go into an identity map, created lazily with capacity 1, for mergeMaps
        // to fold over holder. A second put for the same key object replaces the first.
        IdentityHashMap identityHashMap = (IdentityHashMap) this.state;
        if (identityHashMap == null) {
            identityHashMap = new IdentityHashMap(1);
            this.state = identityHashMap;
        }
        identityHashMap.put(cacheKey, obj);
    }

    public final void setListener(Listener2 listener2) {
        // attach runs only for a non-null listener that differs from the one already stored, so
        // repeated calls with the same listener do nothing.
        if (listener2 == null || ((Listener2) this.state) == listener2) {
            return;
        }
        this.state = listener2;
        ((Notifier) this.holder).attach(listener2);
    }

    public final AdsResult transformResponse(ResponseData responseData) {
        int i = responseData.code;
        String n;
        // The response is closed on both paths: after a read failure, closeQuietly receives the
        // throwable before it is rethrown; otherwise close runs after reading.
        try {
            ResponseBody responseBody = responseData.body;
            if (responseBody != null) {
                n = responseBody.readString();
            } else {
                n = null;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ResourceUtils2.closeQuietly(responseData, th);
            }
        }
        responseData.close();
        // A missing body, or a body that yields no string, is reported and gives null instead of a
        // result.
        if (n == null) {
            Logger3.reportError("empty response body");
            return null;
        }
        LogBackend backend = QrLogger.backend;
        // The debug line is built only when the logger backend is enabled.
        if (QrLogger.backend.isEnabled()) {
            QrLogger.log(LogLevel.DEBUG, null, TextUtils2.format(i, "transformResponse: code=", ", responseString=", n), 8);
        }
        // Only code 200 is decoded with the context in holder into a success result; every other
        // code is decoded with the serializer in state into an error result.
        if (i == 200) {
            Object b = JsonCodec.INSTANCE.decode(n, (JsonContext) this.holder);
            AdsSuccessResult adsSuccessResult = new AdsSuccessResult();
            adsSuccessResult.value = b;
            Logger6.publish();
            return adsSuccessResult;
        }
        Object b2 = JsonCodec.INSTANCE.decode(n, (KSerializer) this.state);
        AdsErrorResult adsErrorResult = new AdsErrorResult();
        adsErrorResult.value = b2;
        Logger6.publish();
        return adsErrorResult;
    }

    public final void onCameraStateChanged(AppSettings appSettings, StateError stateError) {
        PublicCameraState newState;
        // An error with code 8 maps to public code 5 whatever the internal state. Otherwise the
        // ordinal chooses the code and the error is passed along; for example, ordinal 1 with a
        // null error gives create(4, null).
        if (stateError == null || stateError.code != 8) {
            switch (appSettings.ordinal()) {
                case 0:
                case 2:
                    newState = PublicCameraState.create(5, stateError);
                    break;
                case 1:
                case 4:
                    newState = PublicCameraState.create(4, stateError);
                    break;
                case 3:
                    // Under the records lock, the scan stops at the first camera in CLOSING. That
                    // gives code 2, otherwise code 1, and neither carries the error.
                    CameraRecords cameraRecords = (CameraRecords) this.holder;
                    boolean closing = false;
                    synchronized (cameraRecords.lock) {
                        Iterator it = cameraRecords.cameras.entrySet().iterator();
                        while (it.hasNext()) {
                            if (((ServiceBundle2) ((Map.Entry) it.next()).getValue()).settings == AppSettings.CLOSING) {
                                closing = true;
                                break;
                            }
                        }
                    }
                    newState = closing ? PublicCameraState.create(2, null) : PublicCameraState.create(1, null);
                    break;
                case 5:
                    newState = PublicCameraState.create(2, stateError);
                    break;
                case 6:
                case 7:
                    newState = PublicCameraState.create(3, stateError);
                    break;
                default:
                    // Unknown ordinals go to ParcelReadFailure.fail and return without logging or
                    // publishing.
                    ParcelReadFailure.fail(appSettings, "Unknown internal camera state: ");
                    return;
            }
        } else {
            newState = PublicCameraState.create(5, stateError);
        }
        Log.d("CameraStateMachine", "New public camera state " + newState + " from " + appSettings + " and " + stateError);
        // When Objects.equals finds newState equal to the result of d(), the method returns before
        // the second log and before j is called.
        if (Objects.equals((PublicCameraState) ((MutableLiveData) this.state).d(), newState)) {
            return;
        }
        Log.d("CameraStateMachine", "Publishing new public camera state " + newState);
        ((MutableLiveData) this.state).j(newState);
    }

    public CacheMetadataStore() {
    }
}
