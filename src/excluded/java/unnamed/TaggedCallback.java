/*
 * Implements MordaLoadListener for many owners in one class: $id picks the owner type and what
 * each of onEvent, onFinished and onProgress does, and ids without a case return at once. The
 * owner is cast on each call, so $id and owner must be set as a matching pair. Depending on the
 * id, the handlers drive an update prompt queue, stop a refresh spinner, publish responses, track
 * in-flight request types, persist a success counter and the locale, and adjust a lock-guarded
 * long value.
 */
package unnamed;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

public final class TaggedCallback implements MordaLoadListener {
    public final byte $id;
    /**
     * The receiver's type depends on $id, and a mismatch fails with ClassCastException at the
     * cast.
     */
    public Object owner;

    public TaggedCallback(byte id) {
        this.$id = id;
    }

    private final void handleIntSlot1(int p0) {
    }

    private final void handleIntSlot2(int p0) {
    }

    private final void handleIntSlot3(int p0) {
    }

    private final void handleIntSlot4(int p0) {
    }

    private final void handleIntSlot5(int p0) {
    }

    private final void handleIntSlot6(int p0) {
    }

    private final void handleIntSlot7(int p0) {
    }

    private final void handleIntSlot8(int p0) {
    }

    private final void handleIntSlot9(int p0) {
    }

    private final void handleErrorSlot2(int p0, MordaError p1) {
    }

    private final void handleErrorSlot3(int p0, MordaError p1) {
    }

    private final void handleErrorSlot7(int p0, MordaError p1) {
    }

    private final void handleErrorSlot4(int p0, MordaError p1) {
    }

    private final void handleErrorSlot6(int p0, MordaError p1) {
    }

    private final void handleErrorSlot5(int p0, MordaError p1) {
    }

    private final void handleErrorSlot1(int p0, MordaError p1) {
    }

    private final void handleErrorSlot8(int p0, MordaError p1) {
    }

    private final void handleResponseSlot1(int p0, MordaResponse p1) {
    }

    private final void handleResponseSlot2(int p0, MordaResponse p1) {
    }

    @Override
    public final void onEvent(int type, MordaResponse session) {
        switch (this.$id) {
            case 0: {
                UpdatePanelController self = (UpdatePanelController) this.owner;
                // Only types 1, 2 and 3 can trigger the update prompt for id 0.
                if (type == 1 || type == 2 || type == 3) {
                    UpdatePrompt prompt = (UpdatePrompt) ((Lazy) self.updatePrompt).getValue();
                    if (prompt != null) {
                        PromptQueue queue = (PromptQueue) self.promptQueue;
                        // When updates are blocked, the queue is closed and its pending prompt
                        // dropped, so later calls cannot queue or show one.
                        if (prompt.environment.isUpdateBlocked()) {
                            queue.closed = true;
                            queue.pending = null;
                        } else {
                            PreferencesHolder prefs = prompt.preferences;
                            int latest = prefs.sharedPreferences.getInt("latest_app_version", 0);
                            BuildInfo.check();
                            // A prompt is considered only when the stored version exceeds
                            // 26100404; a missing preference reads as 0 and never qualifies.
                            boolean newer = latest > 26100404;
                            boolean should;
                            if (!newer) {
                                should = false;
                            } else {
                                // forceSuggest overrides the app_update_was_suggested flag;
                                // otherwise the prompt is offered only if that flag is still
                                // false.
                                if (prompt.forceSuggest) {
                                    should = true;
                                } else {
                                    should = !prefs.sharedPreferences.getBoolean("app_update_was_suggested", false);
                                }
                            }
                            if (should) {
                                MultiTypeHolder3 holder = new MultiTypeHolder3((byte) 5, prompt);
                                if (!queue.closed) {
                                    // An entry already pending is kept and the new holder is
                                    // discarded, but showNext runs either way.
                                    if ((MultiTypeHolder3) queue.pending == null) {
                                        queue.pending = holder;
                                    }
                                    queue.showNext();
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1:
                return;
            case 2: {
                UpdatePanelController self = (UpdatePanelController) this.owner;
                ((StartupTimeTracker2) self.startupTracker).enqueueEvent(StartupEvent.MORDA_SPINNER_IS_DONE);
                SwipeRefreshLayout layout = ((RefreshLayoutProvider) self.refreshLayoutProvider).getLayout();
                if (layout != null) {
                    layout.setRefreshing(false);
                }
                return;
            }
            case 3:
                return;
            case 4: {
                ViewModelState2 vm = (ViewModelState2) this.owner;
                vm.responses.publish(session);
                // Every response goes to responses, and type 1 responses also go to
                // networkResponses.
                if (type == 1) {
                    vm.networkResponses.publish(session);
                }
                return;
            }
            case 5: {
                ((PendingRequests) this.owner).requestTypes.remove(type);
                return;
            }
            case 6: {
                MordaListeners self = (MordaListeners) this.owner;
                LiveStateHandle sink = (LiveStateHandle) self.primaryHandle.getValue();
                MordaResponseImpl result = (MordaResponseImpl) session;
                // The omnibox config goes to the primary handle first, and then the loop walks the
                // weakly held handles.
                HeaderOmniboxConfig omnibox = result.omniboxConfig;
                ((ErrorNotifier) sink).deliver(omnibox);
                for (Map.Entry entry : (Set<Map.Entry>) self.handles.entrySet()) {
                    // The loop stops at the first entry with a non-null key, or when the response
                    // has items, reporting each case; entries whose handle was collected are
                    // skipped.
                    if (entry.getKey() != null) {
                        Logger3.reportUnexpected();
                        break;
                    }
                    LiveStateHandle notifier = (LiveStateHandle) ((WeakReference) entry.getValue()).get();
                    if (notifier == null) {
                        continue;
                    }
                    if (!result.items.isEmpty()) {
                        ErrorReporter3.reportUnsupported();
                        break;
                    }
                    dhj conferences = dhj.a;
                    if (!((Collection) conferences).isEmpty()) {
                        ((ErrorNotifier) notifier).deliver(conferences);
                    }
                }
                return;
            }
            case 7: {
                RequestCounter self = (RequestCounter) this.owner;
                if (type == 1) {
                    // For type 1 only, stores successCount() plus one under
                    // morda_success_requests, so 4 successes become 5.
                    long current = self.successCount();
                    long next = current + 1;
                    self.storage.getClass();
                    ApplicationUtils.putLong(next, "morda_success_requests");
                }
                return;
            }
            case 8: {
                SearchWidgetController self = (SearchWidgetController) this.owner;
                NestedLongBitSet helper = (NestedLongBitSet) self.dependency;
                ReentrantReadWriteLock lock = (ReentrantReadWriteLock) helper.child;
                ReentrantReadWriteLock.ReadLock read = lock.readLock();
                // Read locks held by this thread are released before taking the write lock and restored afterwards.
                int readCount = 0;
                // A thread holding the write lock can re-enter it, so no read holds are counted or
                // released; otherwise its read holds must be released first, because a read lock
                // cannot be upgraded and waiting for the write lock while holding one would
                // deadlock.
                boolean writeHeld = lock.getWriteHoldCount() != 0;
                if (!writeHeld) {
                    readCount = lock.getReadHoldCount();
                }
                for (int i = 0; i < readCount; i++) {
                    read.unlock();
                }
                ReentrantReadWriteLock.WriteLock write = lock.writeLock();
                write.lock();
                try {
                    // A response resets bits to 60000, while onProgress grows it.
                    helper.bits = 60000L;
                } finally {
                    // Read holds are reacquired before the write lock is released, which the
                    // holder of the write lock may do, so no other writer can slip in between.
                    for (int i = 0; i < readCount; i++) {
                        read.lock();
                    }
                    write.unlock();
                }
                return;
            }
            case 9: {
                if (type == 1) {
                    // Only type 1 responses launch the sync task, on the lazily built context,
                    // with the snapshot reference's current value.
                    MordaSyncer self = (MordaSyncer) this.owner;
                    MordaSnapshot snapshot = (MordaSnapshot) self.snapshotRef.get();
                    MordaResponseImpl result = (MordaResponseImpl) session;
                    CoroutineContext context = (CoroutineContext) self.contextLazy.getValue();
                    SuspendTask3 task = new SuspendTask3(self, result, snapshot, null, (byte) 4);
                    kotlinx.coroutines.BuildersKt.launch$default(self.scope, context, null, task, 2, null);
                }
                return;
            }
            case 10: {
                BlocksStore self = (BlocksStore) this.owner;
                MordaResponseImpl result = (MordaResponseImpl) session;
                MordaBlocks chains = result.blocks;
                if (chains != null) {
                    // Type 0 applies the blocks as RESTORE and any other type as NETWORK;
                    // listeners are notified only when blocks are present.
                    if (type == 0) {
                        self.applyBlocks(chains, BlockSource.RESTORE);
                    } else {
                        self.applyBlocks(chains, BlockSource.NETWORK);
                    }
                    self.notifyListeners(self.currentState);
                }
                return;
            }
            default: {
                UpdateRequiredNotifier self = (UpdateRequiredNotifier) this.owner;
                if (type == 1) {
                    // Once set, the flag is cleared, read back, and the value read is passed to
                    // UpdateMessages.create for the published message.
                    boolean required = ApplicationUtils.getBoolean("is_update_required", false);
                    if (required) {
                        ApplicationUtils.putBoolean("is_update_required", false);
                        boolean flag = ApplicationUtils.getBoolean("is_update_required", false);
                        self.messages.publish(UpdateMessages.create(self.context, flag));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onFinished(int type) {
        switch (this.$id) {
            case 0:
                return;
            case 1: {
                RefreshStateHolder self = (RefreshStateHolder) this.owner;
                // visible ends true only when started was set, and that started flag is consumed
                // here; otherwise visible ends false.
                self.visible = false;
                if (self.started) {
                    self.visible = true;
                    self.started = false;
                }
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                LocaleTracker self = (LocaleTracker) this.owner;
                Context context = self.context;
                // For type 1 only, the saved tag is compared with the current locale's tag and
                // replaced when they differ, so morda_locale follows the locale at the last type 1
                // load.
                if (type == 1) {
                    String saved = ApplicationUtils.getString("morda_locale", "");
                    Locale locale = LocaleUtils.getLocale(context);
                    String tag = locale.toLanguageTag();
                    boolean changed = !saved.equals(tag);
                    if (changed) {
                        Locale current = LocaleUtils.getLocale(context);
                        String tag2 = current.toLanguageTag();
                        ApplicationUtils.putString("morda_locale", tag2);
                    }
                }
                return;
            }
            case 4:
                return;
            case 5: {
                ((PendingRequests) this.owner).requestTypes.add(type);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onProgress(int type, MordaError error) {
        switch (this.$id) {
            case 0:
                return;
            case 1:
                return;
            case 2: {
                UpdatePanelController self = (UpdatePanelController) this.owner;
                ((StartupTimeTracker2) self.startupTracker).enqueueEvent(StartupEvent.MORDA_SPINNER_IS_DONE);
                SwipeRefreshLayout layout = ((RefreshLayoutProvider) self.refreshLayoutProvider).getLayout();
                if (layout != null) {
                    layout.setRefreshing(false);
                }
                return;
            }
            case 3:
                return;
            case 4: {
                ViewModelState2 vm = (ViewModelState2) this.owner;
                // A flagged error republishes the repository's current response when both the
                // repository and the response exist.
                if (error.isFlagged()) {
                    MordaRepository repo = vm.repository;
                    if (repo != null) {
                        MordaResponse session = repo.currentResponse();
                        if (session != null) {
                            vm.responses.publish(session);
                        }
                    }
                }
                return;
            }
            case 5: {
                ((PendingRequests) this.owner).requestTypes.remove(type);
                return;
            }
            case 6:
                return;
            case 7:
                return;
            case 8: {
                SearchWidgetController self = (SearchWidgetController) this.owner;
                NestedLongBitSet helper = (NestedLongBitSet) self.dependency;
                ReentrantReadWriteLock lock = (ReentrantReadWriteLock) helper.child;
                ReentrantReadWriteLock.ReadLock read = lock.readLock();
                // Read locks held by this thread are released before taking the write lock and restored afterwards.
                int readCount = 0;
                boolean writeHeld = lock.getWriteHoldCount() != 0;
                if (!writeHeld) {
                    readCount = lock.getReadHoldCount();
                }
                for (int i = 0; i < readCount; i++) {
                    read.unlock();
                }
                ReentrantReadWriteLock.WriteLock write = lock.writeLock();
                write.lock();
                try {
                    // Grows bits by half, with the cast truncating, and caps it: 60000 → 90000 →
                    // 135000 → 202500 → 300000, since 303750 is over the cap.
                    double grown = helper.bits * 1.5;
                    long candidate = (long) grown;
                    long cap = 300000L;
                    long clamped = Math.min(candidate, cap);
                    helper.bits = clamped;
                } finally {
                    for (int i = 0; i < readCount; i++) {
                        read.lock();
                    }
                    write.unlock();
                }
                return;
            }
            default:
                return;
        }
    }
}
