/*
 * Wraps one untyped target and implements many unrelated callback, binder and serialization
 * interfaces by casting that target to whatever each method needs: a view pager, a checkable view,
 * a Div2View, a Parcel, a future, a map, a sync coordinator and others. Whoever builds an instance
 * must supply a target of the type the called method expects, or the cast throws
 * ClassCastException. The kind byte affects only onSuccess. readState is the one method that
 * replaces the target, storing the decoded state that getState then returns.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.yandex.auth.browser.api.result.PassportTurboAppResult;
import com.yandex.div.core.view2.Div2View;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.components.embedder_support.contextmenu.ContextMenuPopulatorFactory;

import ru.yandex.searchplugin.persistent.AppTabFragmentTabManagerState;

public final class UniversalAdapter
        implements
        AuthCallback,
        TabSelectionListener,
        ContextMenuPopulatorFactory,
        Presenter,
        CheckedStateBinder,
        TextBinder,
        ResponseCallback,
        ValueExtractor,
        HandlerRegistry,
        RetryHandler,
        StateObserver,
        DivComponent,
        SyncListenerHost,
        ValueSupplier,
        EventSink,
        Callback2,
        JobFactory,
        RawValueHolder {

    public static final IntRangeSpec DEFAULT_RANGE = new IntRangeSpec(0, 25, 1);

    public final byte kind;
    public Object target;

    public UniversalAdapter(byte kind) {
        this.kind = kind;
    }

    public UniversalAdapter(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The target must be a Map; a key with no entry gives null.
     */
    @Override
    public Object get(String key) {
        return ((Map<?, ?>) target).get(key);
    }

    /**
     * Boxes both ints into a new ConfigHolder29 whose first argument is null and whose tag byte is
     * 15.
     */
    public static ConfigHolder29 createPlaceholder(int first, LabelSource source, int second) {
        String label = source.label;
        return new ConfigHolder29(null, Integer.valueOf(first), Integer.valueOf(second), (byte) 15);
    }

    @Override
    public void setPage(TabItem tabItem) {
        ((ViewPager) target).setCurrentItem(tabItem.position);
    }

    @Override
    public void setCheckedListener(ActionRunner actionRunner) {
        ((CheckableItemView) target).setOnCheckedChangeListener(actionRunner);
    }

    @Override
    public void bindText(TextView textView) {
        textView.setText((CharSequence) target);
    }

    @Override
    public void setComponentName2(String componentName) {
        ((Div2View) target).setComponentName(componentName);
    }

    @Override
    public Object getValue4(VideoClipPlayable2 videoClipPlayable) {
        // The clip argument is not used; the result is whatever the ValueBox target holds at the
        // time of the call.
        return ((ValueBox) target).value;
    }

    @Override
    public void dispatchEvent(SyncStateListener listener) {
        ((TabSpaceSyncCoordinator) target).registerListener(listener);
    }

    /**
     * Both writers append to the Parcel target at its current position, so the byte and float that
     * writeColor emits land back to back.
     */
    public void writeByte3(byte b) {
        ((Parcel) target).writeByte(b);
    }

    public void writeFloat3(float f) {
        ((Parcel) target).writeFloat(f);
    }

    // Writes the unit type code (1 and 2 for the two known unit types, 0 otherwise), then the value when a unit is set
    public void writeColor(long value) {
        long unitType = TextUnitCodec.unpackType(value);
        byte typeCode = 0;
        if (!TextUnitTypeCodec.sameType(unitType, 0L)) {
            if (TextUnitTypeCodec.sameType(unitType, 4294967296L)) {
                typeCode = 1;
            } else if (TextUnitTypeCodec.sameType(unitType, 8589934592L)) {
                typeCode = 2;
            }
        }

        writeByte3(typeCode);
        // The float is written whenever the unpacked type is non-zero, including a type that
        // matched neither constant above and so got code 0.
        if (!TextUnitTypeCodec.sameType(TextUnitCodec.unpackType(value), 0L)) {
            writeFloat3(TextUnitCodec.unpackValue(value));
        }
    }

    public void writeLongValue(long value) {
        // For value 80 the low six bits are 16, so 64 | 15 = 79 is written; for 15 they are below
        // 16 and the value is written unchanged. Only the low six bits ever change, and only by
        // one.
        int adjust = Long.compareUnsigned(0x3f & value, 16) >= 0 ? 1 : 0; // (value & 63) >= 16
        long written = adjust != 0 ?
                (value & 0xFFFFFFFFFFFFFFc0L) | (((0x3f & value) - 1)) // (value & -64) | ((value & 63) - 1)
                : value;
        ((Parcel) target).writeLong(written);
    }

    /**
     * Valid after readState has stored a state; it is null when readState read version 1 or could
     * not decode the payload.
     */
    public AppTabFragmentTabManagerState getState() {
        return (AppTabFragmentTabManagerState) target;
    }

    // Only format versions 1 to 4 are read; version 1 carries no state
    public void readState(StateInput stateInput) throws IOException {
        DataInputStream dataInputStream = (DataInputStream) stateInput.stream;
        int readInt = dataInputStream.readInt();
        // An out-of-range version returns before anything else is read and leaves target
        // unchanged.
        if (readInt < 1 || readInt > 4) {
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = null;
            if (dataInputStream.readBoolean()) {
                // A zero length skips readFully and yields an empty array that is still
                // unmarshalled.
                int length = dataInputStream.readInt();
                if (length == 0) {
                    bytes = new byte[0];
                } else {
                    bytes = new byte[length];
                    // Reads until the array is full; an early end of stream throws EOFException,
                    // an IOException.
                    dataInputStream.readFully(bytes);
                }
            }
            // A false presence flag leaves bytes null, so the method returns with target
            // unchanged; the finally block still recycles the parcel.
            if (bytes == null) {
                return;
            }
            parcel.unmarshall(bytes, 0, bytes.length);
            // Rewinds so the reads below start at the first byte of the payload.
            parcel.setDataPosition(0);
            // A leading 1 marks an extra int and byte array, which are read and discarded before
            // the state.
            if (parcel.readInt() == 1) {
                parcel.readInt();
                parcel.createByteArray();
            }
            // Versions 1 and 2 carry one more int ahead of the state; it is read and discarded.
            if (readInt < 3) {
                parcel.readInt();
            }
            ClassLoader classLoader = AppTabFragmentTabManagerState.class.getClassLoader();
            AppTabFragmentTabManagerState state = null;
            // Any error while decoding the parcelable is swallowed and leaves state null, so a
            // corrupt payload clears target instead of throwing.
            if (readInt != 1) {
                try {
                    state = (AppTabFragmentTabManagerState) ParcelReader.readParcelable(parcel, classLoader,
                            AppTabFragmentTabManagerState.class);
                } catch (Throwable e) {
                }
            }
            target = state;
        } finally {
            // Recycles the pooled parcel on every path after obtain, including the early return
            // and exceptions.
            parcel.recycle();
        }
    }

    /**
     * Holding the helper's lock serialises concurrent calls on the same helper around opening,
     * writing and closing the database.
     */
    public void markShortcutAdded(String str) {
        ContextProvider helper = (ContextProvider) target;
        synchronized (helper) {
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            try {
                ContentValues contentValues = new ContentValues(2);
                contentValues.put("shortcut_id", str);
                contentValues.put("added_to_launcher", Boolean.TRUE);
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that conflicts
                // with an existing one replaces it instead of failing.
                writableDatabase.insertWithOnConflict("shortcut_added_info", null, contentValues, 5);
            } catch (Throwable e) {
                // On failure the database is handed with the error to ResourceCloser.closeFinally
                // and the same throwable propagates; the success path closes the database below
                // instead.
                try {
                    throw e;
                } finally {
                    ResourceCloser.closeFinally(writableDatabase, e);
                }
            }
            writableDatabase.close();
        }
    }

    @Override
    public void onResult(Exception exception) {
        ((ResultSink) ((TaggedDelegate2) target).target).setException(exception);
    }

    @Override
    public void onSuccess(Object obj) {
        // Only kind 5 treats the target as a WebContentsHolder4; every other kind expects a
        // TaggedDelegate2 and reports a null success to its ResultSink.
        switch (kind) {
            case 5:
                PassportTurboAppResult passportTurboAppResult = (PassportTurboAppResult) obj;
                WebContentsHolder4 holder4 = (WebContentsHolder4) target;
                TurboAuthResult authResult = new TurboAuthResult(0);
                String value = passportTurboAppResult.getToken().getValue();
                List grantedScopes = passportTurboAppResult.getGrantedScopes();
                TurboToken token = new TurboToken(0);
                token.value = value;
                // An empty scope list gives an empty array rather than null.
                token.scopes = (String[]) grantedScopes.toArray(new String[0]);
                authResult.token = token;
                authResult.jwt = passportTurboAppResult.getJwtToken().getValue();
                // webContents is cleared before the loader receives the result, as in onError, so
                // the holder no longer references it while delivery runs.
                holder4.webContents = null;
                holder4.loader.deliverResult(authResult);
                return;
            default:
                ((ResultSink) ((TaggedDelegate2) target).target).setResult(null);
        }
    }

    /**
     * Completes the ResponseFuture with the failure; complete2 below completes it with the
     * response instead.
     */
    @Override
    public void onFailure(NetworkCall call, Throwable th) {
        ((ResponseFuture) target).completeExceptionally(th);
    }

    @Override
    public void complete2(NetworkCall call, NetworkResponse response) {
        ((ResponseFuture) target).complete(response);
    }

    @Override
    public Object getRaw() {
        return target;
    }

    @Override
    public void handleEvent(MessageBuilder messageBuilder) {
        ((MessageHandler) target).handle(messageBuilder);
    }

    /**
     * putHandler and getHandler share the ConcurrentHashMap target; a name with no handler gives
     * null, and a null name or handler makes ConcurrentHashMap throw.
     */
    @Override
    public void putHandler(String str, EventHandler handler) {
        ((ConcurrentHashMap) target).put(str, handler);
    }

    @Override
    public void onError(Object obj) {
        TurboAppError turboAppError = (TurboAppError) obj;
        WebContentsHolder4 holder4 = (WebContentsHolder4) target;
        holder4.webContents = null;
        holder4.loader.deliverError(turboAppError);
    }

    @Override
    public Object getPayload(PayloadEvent event) {
        return event.payload;
    }

    @Override
    public void setChecked2(Object obj) {
        // A null value leaves the checked state untouched; any other value must be a Boolean.
        if (obj != null) {
            ((CheckableItemView) target).setChecked(((Boolean) obj));
        }
    }

    @Override
    public void accept(Object obj) {
        ((TabSpaceSyncCoordinator) target).accept((DrmConfig) obj);
    }

    @Override
    public Object get() {
        // Returns whatever config the coordinator's AtomicReference state holds at the moment of
        // the call.
        return (DrmConfig) ((AtomicReference<?>) ((TabSpaceSyncCoordinator) target).state).get();
    }

    /**
     * Each call builds a fresh SyncJob, tag byte 16, bound to the SyncLoginController target.
     */
    @Override
    public BackgroundJob startJob() {
        Object shared = SyncJob.SHARED;
        SyncLoginController controller = (SyncLoginController) target;
        SyncJob job = new SyncJob((byte) 16);
        job.controller = controller;
        Logger6.mark();
        return job;
    }

    @Override
    public EventHandler getHandler(String str) {
        return (EventHandler) ((ConcurrentHashMap<?, ?>) target).get(str);
    }

    /**
     * Removes the listener that dispatchEvent registered on the same coordinator.
     */
    @Override
    public void bindModel(SyncStateListener listener) {
        ((TabSpaceSyncCoordinator) target).unregisterListener(listener);
    }

    /**
     * Sends the pending request through its executor with the key, the flag true, its params and a
     * new DispatchTask whose receiver is this adapter.
     */
    @Override
    public void subscribe() {
        PendingRequest request = (PendingRequest) target;
        DispatchTask task = new DispatchTask((byte) 16);
        task.receiver = this;
        Logger6.mark();
        request.executor.execute(request.key, true, request.params, task);
    }

    @Override
    public void retry() {
        ((PendingRequest) target).retry();
    }

    /**
     * Always reports ready; nothing is checked.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * A null pair passes null data together with the default tag.
     */
    @Override
    public void applyImage(DivDataPair divDataPair) {
        ((Div2View) target).S(divDataPair != null ? divDataPair.data : null,
                divDataPair != null ? divDataPair.tag : DivTagDefaults.DEFAULT);
    }

    @Override
    public View getView() {
        return (Div2View) target;
    }

    @Override
    public void onDestroy() {
        ((Div2View) target).t();
    }

    @Override
    public void invalidateLayout() {
        ((Div2View) target).g0();
    }

    /**
     * Queues a new DivViewTask built over the same view, with tag byte 0.
     */
    @Override
    public void reset() {
        Div2View div2View = (Div2View) target;
        div2View.k0(new DivViewTask(div2View, (byte) 0));
    }

    @Override
    public void onPageScrolled(TabItem tabItem) {
    }

    @Override
    public void onPause() {
    }
}
