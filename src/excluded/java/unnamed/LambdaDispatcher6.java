/*
 * Runs one of many unrelated callbacks behind a single Function0 type, choosing the branch in
 * invoke by the type byte fixed at construction. Each branch casts the two public fields, first
 * and second, to the classes it expects, so the creator must pair every tag with matching objects.
 * Most branches return Unit.INSTANCE after a side effect; others return what they build: an
 * inflated view, a login registrar, a scaled bitmap, a request queue, a packed selection offset, a
 * migration list or a SIM read result. The largest branch re-reads SIM phonebook records and
 * reconciles them with earlier items. Tags outside 0 to 28 fall through to the default branch,
 * which starts image processing jobs.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.YuvImage;
import android.net.Uri;
import android.provider.SimPhonebookContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.yandex.auth.browser.api.java.PassportApiFacadeJava;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class LambdaDispatcher6 implements Function0 {
    /**
     * Chosen once per instance and never changed, while first and second are public and can still
     * be reassigned before invoke runs.
     */
    public final byte $type;
    public Object first;
    /**
     * The second input; like first, its class depends on $type, for example a stub holder in first
     * and a binding in second for tag 0.
     */
    public Object second;

    /**
     * Leaves first and second null, so both must be assigned before invoke on any branch that uses
     * them.
     */
    public LambdaDispatcher6(byte type) {
        this.$type = type;
    }

    public LambdaDispatcher6(Object field1, Object field2, byte type) {
        this.$type = type;
        this.first = field1;
        this.second = field2;
    }

    @Override
    public final Object invoke() {
        // Each case casts first and second to its own classes; objects of other classes make the
        // cast throw ClassCastException before any side effect.
        switch ($type) {
            case 0: {
                StubHolder stubHolder = (StubHolder) first;
                ReducerBinding binding = (ReducerBinding) second;
                // The flag is set before inflating, so it already reads true if inflate throws.
                stubHolder.inflated = true;
                // ViewStub.inflate swaps the stub for its layout in the parent and returns the new
                // view as invoke's result; a second inflate of the same stub throws because the
                // stub no longer has a parent.
                return ((ViewStub) binding.root.findViewById(2131433022)).inflate();
            }
            case 1: {
                PassportResultRegistrar registrar = (PassportResultRegistrar) first;
                // The API object is read from the reference each time this branch runs, not when
                // the dispatcher is built.
                PassportApiFacadeJava api = (PassportApiFacadeJava) ((ConfigRef) second).get();
                byte adapterTag = (byte) 14;
                // Tag 14 chooses the dispatcher's branch for this registrar target; case 23 builds
                // the same dispatcher class with tag 16 for a different target.
                ActivityResultDispatcher2 dispatcher = new ActivityResultDispatcher2(adapterTag);
                dispatcher.target = registrar;
                Logger6.flush();
                return api.createLoginRegistrar(dispatcher);
            }
            case 2: {
                Bitmap bitmap = (Bitmap) first;
                Context context = ((ContextBoundHandler) second).context;
                // Height is fixed at 155 converted by FragmentUtils.toPx for this context, and
                // width keeps the aspect ratio: if that gives 310, a 400x200 bitmap becomes
                // 620x310, with any fractional width truncated by the int cast.
                float heightDp = 155.0f;
                int heightPx = FragmentUtils.toPx(context, heightDp);
                int width = (int) (heightPx * ((float) bitmap.getWidth() / bitmap.getHeight()));
                return Bitmap.createScaledBitmap(bitmap, width, heightPx, true);
            }
            case 3: {
                ((BottomSheetBehavior) first).S((BottomSheetListener) second);
                return Unit.INSTANCE;
            }
            case 4: {
                // Works through the holder's current behavior, so the callback goes to whatever
                // sheet the holder refers to when invoke runs.
                SheetHolder holder = (SheetHolder) first;
                SheetStateCallback callback = (SheetStateCallback) second;
                holder.sheet.behavior().S(callback);
                return Unit.INSTANCE;
            }
            case 5: {
                SheetHolder holder = (SheetHolder) first;
                SheetEvent event = (SheetEvent) second;
                holder.eventDispatcher.dispatch(event);
                return Unit.INSTANCE;
            }
            case 6: {
                Pair[] entries = new Pair[2];
                ArrayList list = (ArrayList) first;
                ShowingMode mode = (ShowingMode) second;
                LoggerFactory reporter = LoggerFactory.get("main");
                // ArrayList.toString gives the bracketed comma-separated form, such as [a, b], or
                // [] for an empty list; the mode is passed as the object itself, not a string.
                String scheduledNotifications = list.toString();
                entries[0] = new Pair<>("scheduled_notifications", scheduledNotifications);
                entries[1] = new Pair<>("showing_mode", mode);
                // Sends a single event with the two parameters to the reporter named main.
                reporter.reportEvent("resumption_notification_scheduled", MapBuilders.mapOf(entries));
                return Unit.INSTANCE;
            }
            case 7: {
                ContinuationHolder holder = (ContinuationHolder) first;
                ContinuationSource source = (ContinuationSource) second;
                IoDispatcher io = IoDispatcher.instance;
                FallbackDispatcher fallback = FallbackDispatcher.instance;
                // Returns a new holder that ties the two inputs to the shared FallbackDispatcher
                // instance rather than the IoDispatcher.
                DispatcherHolder dispatcherHolder = new DispatcherHolder();
                dispatcherHolder.holder = holder;
                dispatcherHolder.source = source;
                dispatcherHolder.dispatcher = fallback;
                Logger6.flush();
                return dispatcherHolder;
            }
            case 8: {
                Context context = (Context) first;
                ClientOptions options = (ClientOptions) second;
                // A fresh FrameLayout wraps the wall view on every call; addView throws
                // IllegalStateException if the view from inflateWallView already has a parent.
                FrameLayout frameLayout = new FrameLayout(context);
                View wallView = (View) ((PaywallController) options.controller).inflateWallView.getValue();
                frameLayout.addView(wallView);
                return frameLayout;
            }
            case 9: {
                PlaceholderRegistry registry = (PlaceholderRegistry) first;
                ConfigHolder32 holder32 = (ConfigHolder32) second;
                // The config is stored even when null, so null clears it; queued placeholders are
                // drained only for a non-null config and otherwise stay queued for a later call.
                registry.config = holder32;
                ArrayDeque deque = registry.pending;
                if (holder32 != null) {
                    // deliver every placeholder queued before the config arrived
                    while (!deque.isEmpty()) {
                        // removeFirst keeps arrival order, so the oldest placeholder is attached
                        // first and the deque ends empty.
                        AbstractPlaceholder placeholder = (AbstractPlaceholder) deque.removeFirst();
                        PlaceholderRegistry.attach(placeholder, holder32);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Removing from a copy-on-write set is allowed while listeners are being iterated,
                // and an unregistered listener is simply not found.
                AppUpdateController controller = (AppUpdateController) first;
                UpdateListener listener = (UpdateListener) second;
                ((CopyOnWriteArraySet) controller.stateHolder.listeners).remove(listener);
                return Unit.INSTANCE;
            }
            case 11: {
                ResultCallback callback = (ResultCallback) first;
                UriHolder holder = (UriHolder) second;
                Uri uri = holder.uri;
                String refer = holder.referrer;
                // A missing referrer becomes an empty string, so UriDeepLink gets a non-null
                // referrer here; the URI is passed on unchecked.
                if (refer == null) {
                    refer = "";
                }
                callback.invoke(new UriDeepLink(uri, refer));
                return Unit.INSTANCE;
            }
            case 12: {
                // Wraps the payment error in an error state and hands it to the callback.
                ResultCallback callback = (ResultCallback) first;
                PaymentKitError error = (PaymentKitError) second;
                callback.invoke(new PaymentKitErrorState(error));
                return Unit.INSTANCE;
            }
            // Does exactly what case 12 does, under its own tag.
            case 13: {
                ResultCallback callback = (ResultCallback) first;
                PaymentKitError error = (PaymentKitError) second;
                callback.invoke(new PaymentKitErrorState(error));
                return Unit.INSTANCE;
            }
            case 14: {
                RequestHolder holder = (RequestHolder) first;
                SessionHolder sessionHolder = (SessionHolder) second;
                // Returns the new queue, or null when there is no holder, in which case
                // ErrorReporter3.fail is called with the message below.
                RequestQueue2 queue2 = null;
                if (holder != null) {
                    queue2 = holder.create();
                    DeviceHolder deviceHolder = queue2.device;
                    ConfigSource configSource = sessionHolder.config;
                    // Silent queues skip the dialog; any Exception while showing it is caught and
                    // ignored, so the scope registration and state subscription below still run.
                    try {
                        if (!queue2.silent) {
                            DialogState dialogState = deviceHolder.dialogState;
                            // The node carries the session config and the SmartCamera tag into the
                            // dialog state.
                            ConfigNode configNode = new ConfigNode((byte) 23);
                            configNode.config = configSource;
                            configNode.tag = "SmartCamera";
                            Logger6.flush();
                            dialogState.show(configNode);
                        }
                    } catch (Exception e) {
                    }
                    // Registers a scope entry pairing this queue with the session before the state
                    // subscription starts.
                    ScopeHolder scopeHolder = deviceHolder.scope();
                    ScopeEntry scope = new ScopeEntry((byte) 2);
                    scope.queue = queue2;
                    scope.session = sessionHolder;
                    Logger6.flush();
                    ClassRefs.register(scopeHolder, scope);
                    // Session state flows through a wrapper into a QueueStateLambda for this
                    // queue, is debounced, and is launched in the session's scope.
                    StateStream c = sessionHolder.stateSource.state();
                    StateHolder12 holder12 = new StateHolder12((byte) 6);
                    holder12.source = c;
                    Logger6.flush();
                    StateChain receiver = ApplicationUtils.createStateHolder(FlowWrappers.wrap(holder12),
                            new QueueStateLambda(queue2, null, (byte) 1));
                    ChainedFlow debounced = UtilHelpers.debounce(receiver, new SerializerFactoryC(3, null, (byte) 7));
                    Launcher2.launch(debounced, sessionHolder.scope);
                } else {
                    ErrorReporter3.fail("Required value was null.");
                }
                return queue2;
            }
            case 15: {
                SessionHolder sessionHolder = (SessionHolder) first;
                ComposeView composeView = (ComposeView) second;
                // ViewGroup.removeView does nothing when the view is not a child of this
                // container, so repeated calls are harmless.
                ViewGroup hostViewGroup = sessionHolder.host.container();
                hostViewGroup.removeView(composeView);
                return Unit.INSTANCE;
            }
            case 16: {
                SelectionHolder holder = (SelectionHolder) first;
                // Reads the position from the state at invoke time, so the offset follows the
                // latest value.
                long position = ((Req) ((MutableState) second).getValue()).position;
                SelectionRange range = holder.currentRange();
                long selectionOffset;
                // With no range, or below with no connection state, the result falls back to the
                // packed constant instead of a computed offset.
                if (range == null) {
                    selectionOffset = 9205357640488583168L; // both packed float halves are NaN
                } else {
                    ConnectionState2 connectionState2 = holder.currentState();
                    int selectionType;
                    if (connectionState2 == null) {
                        selectionType = -1;
                    } else {
                        // The switch map turns the enum ordinal into 1, 2 or 3: 1 measures from
                        // range.start, 2 from range.end, 3 logs a warning and returns null.
                        selectionType = ConnectionState2Mappings.$SwitchMap$unnamed$ConnectionState2[connectionState2.ordinal()];
                    }
                    if (selectionType != -1) {
                        switch (selectionType) {
                            case 1: {
                                selectionOffset = AppUiUtils2.calculateSelectionOffset(holder, position, range.start);
                                break;
                            }
                            case 2: {
                                selectionOffset = AppUiUtils2.calculateSelectionOffset(holder, position, range.end);
                                break;
                            }
                            case 3: {
                                Logger3.warn("SelectionContainer does not support cursor");
                                return null;
                            }
                            // Any other mapped value reaches ErrorReporter3.unreachable and yields
                            // null.
                            default:
                                ErrorReporter3.unreachable();
                                return null;
                        }
                    } else {
                        selectionOffset = 9205357640488583168L; // both packed float halves are NaN
                    }
                }
                return PackedRect.wrap(selectionOffset);
            }
            case 17: {
                VoiceNotificationGate gate = (VoiceNotificationGate) first;
                Receiver receiver = (Receiver) second;
                Context context = gate.context;
                // Context.unregisterReceiver throws IllegalArgumentException when this receiver is
                // not registered, so this must run once per registration.
                context.unregisterReceiver(receiver);
                return Unit.INSTANCE;
            }
            case 18: {
                Context context = (Context) first;
                SearchSettingsHolder holder = (SearchSettingsHolder) second;
                // Both migrations share the context, resolver, storage and config and differ only
                // in type byte and check key: portrait uses type 1 and comes first, landscape uses
                // type 0 and comes second.
                HeightMigration[] migrations = new HeightMigration[2];
                byte migrationType = (byte) 1;
                DeviceTypeResolver resolver = holder.resolver;
                StorageHolder storage = holder.storage;
                ConfigSourceHolder configSourceHolder = holder.config;
                HeightMigration migrationHeightPortrait = new HeightMigration(migrationType);
                migrationHeightPortrait.context = context;
                migrationHeightPortrait.resolver = resolver;
                migrationHeightPortrait.storage = storage;
                migrationHeightPortrait.config = configSourceHolder;
                String keyPortrait = "height_portrait_migration_check_key";
                EmitKey emitKey1 = new EmitKey(keyPortrait);
                migrationHeightPortrait.checkKey = emitKey1;
                migrations[0] = migrationHeightPortrait;
                Logger6.flush();
                HeightMigration migrationHeightLandscape = new HeightMigration((byte) 0);
                migrationHeightLandscape.context = context;
                migrationHeightLandscape.resolver = resolver;
                migrationHeightLandscape.storage = storage;
                migrationHeightLandscape.config = configSourceHolder;
                String keyLandscape = "height_landscape_migration_check_key";
                EmitKey emitKey2 = new EmitKey(keyLandscape);
                migrationHeightLandscape.checkKey = emitKey2;
                migrations[1] = migrationHeightLandscape;
                Logger6.flush();
                return kotlin.collections.CollectionsKt.listOf(migrations);
            }
            case 19: {
                ThemeHolder holder = (ThemeHolder) first;
                ThemeEditor themeEditor = (ThemeEditor) second;
                // Ordinal 0 opens themes_editor with a summary built from a type-3 args object and
                // the value 4, ordinal 1 opens the background generation query with its option
                // true, ordinal 2 closes the editor, and any other ordinal returns null through
                // unreachable.
                int ordinal = holder.mode.ordinal();
                switch (ordinal) {
                    case 0: {
                        SummaryBuilder summary = SummaryHelper.of(new ThemeEditorArgs((byte) 3));
                        ThemeEditor.open(themeEditor, "themes_editor", summary, 4);
                        break;
                    }
                    case 1: {
                        ThemeEditor.openWithOption(themeEditor, "theme_edit_background_generation_query", true);
                        break;
                    }
                    case 2:
                        themeEditor.close();
                        break;
                    default:
                        ErrorReporter3.unreachable();
                        return null;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ThemeEditor themeEditor = (ThemeEditor) first;
                Function0 function = (Function0) second;
                // result_need_clear_query is set to true on the current entry's saved state before
                // the callback runs; with no entry or no store the flag is skipped but the
                // callback still runs.
                QueryState queryState = themeEditor.currentEntry();
                if (queryState != null) {
                    SavedStateStore store = (SavedStateStore) queryState.queryLiveData.getValue();
                    if (store != null) {
                        String needClearValue = "result_need_clear_query";
                        Object opSetValue = Boolean.TRUE;
                        store.setSavedValue(needClearValue, opSetValue);
                    }
                }
                function.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                SettingsHolder holder = (SettingsHolder) first;
                Function0 function = (Function0) second;
                // The settings_root event with action back is reported before the callback, so it
                // is sent even if the callback throws.
                EventTracker tracker = holder.tracker;
                String name = "settings_root";
                String action = "back";
                Pair actionParam = new Pair<>("action", action);
                Map eventParams = ApplicationUtils.mapOf(actionParam);
                tracker.report(name, eventParams);
                function.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                SettingsHolder holder = (SettingsHolder) first;
                ThemeEditor themeEditor = (ThemeEditor) second;
                // The editor is wrapped in a type-9 task and handed to the holder's scheduler
                // rather than acted on here.
                DelayedTask delayedTask = new DelayedTask((byte) 9);
                delayedTask.payload = themeEditor;
                Logger6.flush();
                holder.schedule(delayedTask);
                return Unit.INSTANCE;
            }
            case 23: {
                // Same steps as case 1, but the dispatcher targets a RegistrarHolder and uses tag
                // 16.
                RegistrarHolder holder = (RegistrarHolder) first;
                PassportApiFacadeJava api = (PassportApiFacadeJava) ((ConfigRef) second).get();
                byte dispatcherTag = (byte) 16;
                ActivityResultDispatcher2 dispatcher = new ActivityResultDispatcher2(dispatcherTag);
                dispatcher.target = holder;
                Logger6.flush();
                return api.createLoginRegistrar(dispatcher);
            }
            case 24: {
                // Reconciles earlier SIM items with a fresh probe and returns a SimResult. A
                // successful probe re-reads each ready slot and also returns old items whose slot
                // is gone; a failed probe keeps the old items with the probe error and their
                // record keys; no loader gives a result built from EmptyItems.
                SimReaderHolder readerHolder = (SimReaderHolder) first;
                List items = (List) second;
                SimInventoryLoader loader = (SimInventoryLoader) readerHolder.loader;
                // result stays null when the holder has no loader, which leads to the EmptyItems
                // result near the end.
                ProbeResult result = null;
                if (loader != null) {
                    result = loader.probe();
                }
                if (result instanceof ProbeSuccess) {
                    SimInventory inventory = (SimInventory) ((ProbeSuccess) result).value;
                    ArrayList errors = new ArrayList<>();
                    LinkedHashSet staleKeys = new LinkedHashSet<>();
                    ArrayList slots = inventory.slots;
                    LinkedHashMap slotStates = inventory.slotStates;
                    // Keeps only the first slot for each subscription and EF type pair, so two
                    // slots with the same pair are read once.
                    HashSet seenSlots = new HashSet<>();
                    ArrayList uniqueSlots = new ArrayList<>();
                    for (Object obj : slots) {
                        PartitionKey partitionKey = ((SimSlot) obj).key;
                        if (seenSlots.add(new Pair<>(partitionKey.subscriptionId, partitionKey.efType))) {
                            uniqueSlots.add(obj);
                        }
                    }
                    ArrayList readItems = new ArrayList<>();
                    for (Object obj : uniqueSlots) {
                        SimSlot simSlot = (SimSlot) obj;
                        // Finds the first earlier item with the same subscription and EF type, if
                        // any, so a failed read can fall back to it.
                        Iterator it = ((Iterable) items).iterator();
                        SimItem simItem = null;
                        while (it.hasNext()) {
                            SimItem candidate = (SimItem) it.next();
                            PartitionKey candidateKey = candidate.key;
                            if (candidateKey.subscriptionId == simSlot.key.subscriptionId
                                    && candidateKey.efType == simSlot.key.efType) {
                                simItem = candidate;
                                break;
                            }
                        }
                        PartitionKey slotKey = simSlot.key;
                        int slot = slotKey.slotIndex;
                        // Slot states are looked up by slot index; only state 5 triggers a read,
                        // and any other state or a missing entry records a not_ready error
                        // instead.
                        Integer state = (Integer) slotStates.get(slot);
                        if (state != null && state.intValue() == 5) {
                            if (loader == null) {
                                Logger3.warn("Required value was null.");
                                return null;
                            }
                            Context context = loader.context;
                            ProbeResult probeResult;
                            try {
                                // Queries the SIM records content URI for this subscription and EF
                                // type with the loader's projection and a dispatcher carrying the
                                // slot key and loader.
                                Uri contentUri = SimPhonebookContract.SimRecords.getContentUri(slotKey.subscriptionId, slotKey.efType);
                                String[] projection = SimInventoryLoader.PROJECTION;
                                ContinuationDispatcher continuationDispatcher = new ContinuationDispatcher((byte) 17);
                                continuationDispatcher.key = slotKey;
                                continuationDispatcher.loader = loader;
                                Logger6.flush();
                                ItemList5 records = loader.query(contentUri, projection, continuationDispatcher);
                                // A record count different from the one the slot reported at probe
                                // time throws IllegalStateException, which the RuntimeException
                                // handler turns into a failure named IllegalStateException.
                                if (records.size() != simSlot.recordCount) {
                                    throw new IllegalStateException("Record count changed");
                                }
                                // The set rejects a repeated recordId, so any duplicate leaves
                                // uniqueRecords shorter than records and fails the whole read.
                                HashSet recordIds = new HashSet<>();
                                ArrayList uniqueRecords = new ArrayList<>();
                                ListIterator it2 = records.listIterator(0);
                                while (it2.hasNext()) {
                                    Object record = it2.next();
                                    if (recordIds.add(((SimRecord) record).recordId)) {
                                        uniqueRecords.add(record);
                                    }
                                }
                                if (uniqueRecords.size() != records.size()) {
                                    throw new IllegalStateException("Duplicate record ID");
                                }
                                // the SIM must still be present and ready after the read
                                ProbeResult result1 = loader.probe();
                                Integer currentState;
                                // Four checks must hold: the probe succeeds, lists this exact
                                // slot, has a state for its index, and that state is 5; otherwise
                                // the read fails.
                                if (!(result1 instanceof ProbeSuccess)
                                        || !((SimInventory) ((ProbeSuccess) result1).value).slots.contains(simSlot)
                                        || (currentState = (Integer) ((SimInventory) ((ProbeSuccess) result1).value).slotStates.get(slot)) == null
                                        || currentState.intValue() != 5) {
                                    throw new IllegalStateException("SIM changed while reading");
                                }
                                // Blank-valued records are left out of the result, though they
                                // still counted in the count and duplicate checks above.
                                ArrayList filledRecords = new ArrayList<>();
                                ListIterator it3 = records.listIterator(0);
                                while (it3.hasNext()) {
                                    Object record = it3.next();
                                    if (!StringsKt.isBlank(((SimRecord) record).value)) {
                                        filledRecords.add(record);
                                    }
                                }
                                probeResult = new ProbeSuccess(filledRecords);
                            } catch (CancellationException cancellationException) {
                                throw cancellationException;
                            } catch (SecurityException securityException) {
                                PermissionHelper.onPermissionDenied(context);
                                ProbeError probeError = new ProbeError("sim.records", "SecurityException");
                                probeResult = new ProbeFailure(probeError);
                            } catch (RuntimeException runtimeException) {
                                String simpleName = runtimeException.getClass().getSimpleName();
                                ProbeError probeError = new ProbeError("sim.records", simpleName);
                                probeResult = new ProbeFailure(probeError);
                            }
                            // On success the fresh records replace any earlier item; on failure
                            // the earlier item is still returned, with all its record keys added
                            // to staleKeys.
                            if (probeResult instanceof ProbeSuccess) {
                                List readResult = (List) ((ProbeSuccess) probeResult).value;
                                simItem = new SimItem(slotKey, readResult);
                            } else {
                                if (!(probeResult instanceof ProbeFailure)) {
                                    ErrorReporter3.unreachable();
                                    return null;
                                }
                                errors.add(((ProbeFailure) probeResult).error);
                                if (simItem != null) {
                                    List oldRecords = simItem.records;
                                    if (oldRecords != null) {
                                        for (SimRecord record : (List<SimRecord>) oldRecords) {
                                            staleKeys.add(record.key());
                                        }
                                    }
                                }
                            }
                        } else {
                            errors.add(new ProbeError("sim", "not_ready"));
                            // The earlier item, if any, still goes into the result below, with its
                            // keys marked stale.
                            if (simItem != null) {
                                List oldRecords = simItem.records;
                                if (oldRecords != null) {
                                    for (SimRecord record : (List<SimRecord>) oldRecords) {
                                        staleKeys.add(record.key());
                                    }
                                }
                            }
                        }
                        if (simItem != null) {
                            readItems.add(simItem);
                        }
                    }
                    // Starts from the items for current slots; earlier items whose slot is gone
                    // are appended below.
                    ArrayList mutableItems = new ArrayList<>(readItems);
                    // Pairs of subscription and EF type present now, used to find earlier items
                    // that match no current slot.
                    HashSet knownSlots = new HashSet<>();
                    for (Object obj : uniqueSlots) {
                        SimSlot simSlot = (SimSlot) obj;
                        knownSlots.add(new Pair<>(simSlot.key.subscriptionId, simSlot.key.efType));
                    }
                    ArrayList missingItems = new ArrayList<>();
                    for (Object obj : (Iterable) items) {
                        SimItem simItem = (SimItem) obj;
                        if (!knownSlots.contains(new Pair<>(simItem.key.subscriptionId, simItem.key.efType))) {
                            missingItems.add(obj);
                        }
                    }
                    // A missing item is kept, with its keys stale and a subscription_unavailable
                    // error, unless its slot state is 1 or another subscription now occupies its
                    // slot index at state 5. For example, an item for subscription 3 in slot 0,
                    // with slot 0 at state 5 and subscription 4 mapped to slot 0, sets replaced
                    // and is dropped.
                    for (Object obj : missingItems) {
                        SimItem simItem = (SimItem) obj;
                        Integer status = (Integer) slotStates.get(simItem.key.slotIndex);
                        LinkedHashMap subscriptionSlots = inventory.subscriptionSlots;
                        // another subscription now occupies this item's slot
                        boolean replaced = false;
                        if (!subscriptionSlots.isEmpty()) {
                            for (Map.Entry entry : (Set<Map.Entry>) subscriptionSlots.entrySet()) {
                                int subscriptionId = ((Number) entry.getKey()).intValue();
                                int slotIndex = ((Number) entry.getValue()).intValue();
                                if (status != null && status.intValue() == 5) {
                                    PartitionKey itemKey = simItem.key;
                                    if (slotIndex == itemKey.slotIndex && subscriptionId != itemKey.subscriptionId) {
                                        replaced = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // A missing state counts as neither 1 nor 5, so such an item is kept and
                        // flagged.
                        if ((status == null || status.intValue() != 1) && !replaced) {
                            mutableItems.add(simItem);
                            for (SimRecord record : (List<SimRecord>) simItem.records) {
                                staleKeys.add(record.key());
                            }
                            errors.add(new ProbeError("sim", "subscription_unavailable"));
                        }
                    }
                    // At most one extra not_ready error is added here when any slot is in a state
                    // other than 5 or 1; the break stops at the first.
                    for (Object obj : slotStates.values()) {
                        int value = ((Number) obj).intValue();
                        if (value != 5 && value != 1) {
                            errors.add(new ProbeError("sim", "not_ready"));
                            break;
                        }
                    }
                    return new SimResult(mutableItems, errors, staleKeys);
                }
                if (result instanceof ProbeFailure) {
                    // The old items are returned unchanged with the single probe error; each
                    // item's record keys go with recordKeys to CollectionUtils2.addAll.
                    List errors = Collections.singletonList(((ProbeFailure) result).error);
                    HashSet recordKeys = new HashSet<>();
                    for (SimItem simItem : (Iterable<SimItem>) items) {
                        Iterable records = (Iterable) simItem.records;
                        ArrayList keys = new ArrayList<>(CollectionsUtil.sizeOrDefault(records, 10));
                        for (SimRecord record : (Iterable<SimRecord>) records) {
                            keys.add(record.key());
                        }
                        CollectionUtils2.addAll(keys, recordKeys);
                    }
                    return new SimResult(items, errors, recordKeys);
                }
                // No loader means no probe, so the result is built from EmptyItems alone.
                if (result == null) {
                    EmptyItems previousItems = EmptyItems.INSTANCE;
                    return new SimResult(previousItems);
                }
                // Any other ProbeResult subtype reaches unreachable and yields null.
                ErrorReporter3.unreachable();
                return null;
            }
            case 25: {
                Lifecycle lifecycle = (Lifecycle) first;
                AppLifecycleObserver observer = (AppLifecycleObserver) second;
                lifecycle.d(observer);
                return Unit.INSTANCE;
            }
            case 26: {
                OmnibarHolder holder = (OmnibarHolder) first;
                OmnibarEvent event = (OmnibarEvent) second;
                // The menu state is read before dismiss; the OMNIBAR_MENU click is reported only
                // if the menu was shown, and the holder is dismissed either way.
                boolean menuShown = holder.isMenuShown();
                if (menuShown) {
                    ViewClickHandler clickHandler = event.clickHandler;
                    clickHandler.report(MenuSource.OMNIBAR_MENU);
                }
                holder.dismiss();
                return Unit.INSTANCE;
            }
            case 27: {
                NavHolder holder = (NavHolder) first;
                NavEvent event = (NavEvent) second;
                holder.navigate(event);
                return Unit.INSTANCE;
            }
            case 28: {
                CacheValue cacheValue = (CacheValue) first;
                CallbackDispatcher10 callback = (CallbackDispatcher10) second;
                // The cache is cleared before the callback, so the callback runs after the clear.
                cacheValue.cache.clear();
                callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Handles every tag not matched above: starts processing the image source in the
                // request's scope and stores the resulting Job on the request.
                SmartCameraImageSource imageSource = (SmartCameraImageSource) first;
                ImageRequest imageRequest = (ImageRequest) second;
                CoroutineScope5 coroutineScope = imageRequest.scope;
                // YUV frames are copied by reference into an ImageBuffer with their width and
                // height, processed by SimStorageCoroutine, and the new job gets a type-17
                // SimStorageFunction attached.
                if (imageSource instanceof YuvSource) {
                    YuvImage yuvImage = ((YuvSource) imageSource).yuvImage;
                    byte[] yuvData = yuvImage.getYuvData();
                    int imageWidth = yuvImage.getWidth();
                    int imageHeight = yuvImage.getHeight();
                    ImageBuffer buffer = new ImageBuffer(0, 0);
                    buffer.data = yuvData;
                    buffer.width = imageWidth;
                    buffer.height = imageHeight;
                    Logger6.flush();
                    Job imageJob = kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new SimStorageCoroutine(imageRequest, buffer, null), 3, null);
                    SimStorageFunction simStorageFunction = new SimStorageFunction((byte) 17);
                    Logger6.flush();
                    imageJob.attach(simStorageFunction);
                    imageRequest.job = imageJob;
                } else {
                    // A source with no bitmap returns early and leaves any running job alone;
                    // otherwise the running job is cancelled before a type-1 BitmapCoroutine takes
                    // its place.
                    Bitmap bitmap = imageSource.bitmap();
                    if (bitmap == null) {
                        return Unit.INSTANCE;
                    }
                    Job currentJob = imageRequest.job;
                    if (currentJob != null) {
                        currentJob.cancel(null);
                    }
                    byte bitmapCoroutine$type = (byte) 1;
                    Job imageJob2 = kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new BitmapCoroutine(imageRequest, bitmap, null, bitmapCoroutine$type), 3, null);
                    imageRequest.job = imageJob2;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
