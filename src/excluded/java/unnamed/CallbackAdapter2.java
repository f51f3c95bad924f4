/*
 * Bundles many small callbacks into one class: each interface method reads the two captured
 * objects in payload and context and casts them to the types it needs. Methods that serve several
 * callbacks branch on kind, which is fixed at construction; the typed constructors set kind to 23
 * or 21 together with both fields, while the byte-only constructor leaves payload and context null
 * for the creator to assign before the callback runs. The branches forward work to media session
 * stubs, a player controller, permission storage and reporting, decoders, native handles and
 * bookmark messaging.
 */
package unnamed;

import J.N;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.media3.session.legacy.MediaDescriptionCompat;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.yandex.browser.newfavorites.NewFavoritesUIServiceBridge$CardInfoCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import org.chromium.media.MediaDrmBridge;

public final class CallbackAdapter2 implements ListCallback2, RemoteSessionTask,
        ObjectFunction,
        MediaUpdate, LegacySessionTask,
        DecoderFactory,
        ValueConsumer,
        SessionStubTask,
        ListenerEvent,
        NativeHandleCallback, ControllerTask, NewFavoritesUIServiceBridge$CardInfoCallback, TargetCallback,
        Deferred.DeferredHandler, CompleterResolver {
    /**
     * First captured object; each method casts it to a different type, so a value that does not
     * match the invoked method's expectation fails with ClassCastException at call time.
     */
    public Object payload;
    public Object context;
    /**
     * Selects the branch in the switch-based methods, such as 1 to 4 in run(RemoteMediaSession,
     * int), 12 and 14 in accept, 10 in run(ControllerHandle), 13 and 15 to 17 in execute, 28 and 0
     * in onResult, and 5 in invoke; any other value falls to each method's default branch.
     */
    public final byte kind;

    /**
     * Both fields stay null here, so a cast in any method still succeeds but the first dereference
     * throws NullPointerException unless the creator assigns payload and context first.
     */
    public CallbackAdapter2(byte kind) {
        this.kind = kind;
    }

    /**
     * Decodes the source's input stream with the stored decoder and config and always passes
     * ThemeMode.LIGHT, whatever the options request; the size and options pass through unchanged.
     */
    @Override // unnamed.DecoderFactory
    public DecodeResult create(StreamSource source, int size, DecodeOptions options) {
        ResourceDecoder decoder = (ResourceDecoder) payload;
        DecodeConfig config = (DecodeConfig) context;
        var request = decoder.decode(
                source.inputStream(), size, ThemeMode.LIGHT, options, config);
        return new DrawableDecodeResult(request);
    }

    /**
     * Kind 23 is paired with onCardInfoReceived, which reads the editor and title back from
     * payload and context without checking kind.
     */
    public CallbackAdapter2(PlaceEditor editor, String title) {
        kind = 23;
        payload = editor;
        context = title;
    }

    /**
     * The holder keeps at most one pending (completer, value) pair: any earlier completer is
     * cancelled before being replaced, so only the newest completer remains attached. The returned
     * string is "PendingValue " joined with the value.
     */
    @Override
    public Object attachCompleter(Completer newValue) {
        PendingValueHolder holder = (PendingValueHolder) payload;
        Object value = context;
        var existing = (Pair) holder.target;
        if (existing != null) {
            ((Completer) existing.first).cancel();
        }
        holder.target = new Pair(newValue, value);
        return Strings.concat("PendingValue ", value);
    }

    /**
     * Kind 21 matches create(), which reads only the decoder and config from the fields.
     */
    public CallbackAdapter2(DecoderHost host, ResourceDecoder decoder, DecodeConfig config) {
        kind = 21;
        payload = decoder;
        context = config;
    }

    /**
     * Every branch passes session.stub as the caller token and forwards the sequence number
     * unchanged; a kind outside 1 to 4 is handled as the track-parameters case, so context must
     * then be TrackParams.
     */
    @Override
    public void run(RemoteMediaSession remoteSession, int sequence) throws RemoteException {
        switch (kind) {
            case 1:
                final SessionController session = (SessionController) payload;
                MediaEntry item = (MediaEntry) context;
                remoteSession.setMediaItem(session.stub, sequence, item.toBundle(true), true);
                break;
            case 2:
                final SessionController session2 = (SessionController) payload;
                PlaybackRates point = (PlaybackRates) context;
                ControllerStub session2Token = session2.stub;
                // Speed and pitch are packed by hand into a fresh Bundle under the PlaybackRates
                // keys instead of through a toBundle call.
                final Bundle args = new Bundle();
                args.putFloat(PlaybackRates.KEY_SPEED, point.speed);
                args.putFloat(PlaybackRates.KEY_PITCH, point.pitch);
                remoteSession.setPlaybackRates(session2Token, sequence, args);
                break;
            case 3:
                final SessionController session3 = (SessionController) payload;
                CommandSpec info = (CommandSpec) context;
                // The command is sent with Bundle.EMPTY as its extra arguments.
                remoteSession.sendCommand(session3.stub, sequence, info.toBundle(), Bundle.EMPTY);
                break;
            case 4:
                final SessionController session4 = (SessionController) payload;
                MetadataInfo metaData = (MetadataInfo) context;
                remoteSession.setPlaylistMetadata(session4.stub, sequence, metaData.toBundle());
                break;
            default:
                final SessionController session5 = (SessionController) payload;
                TrackParams update = (TrackParams) context;
                remoteSession.setTrackParams(session5.stub, sequence, update.toBundle());
                break;
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 12:
                final SessionCallbackBridge session = (SessionCallbackBridge) payload;
                TrackParams update = (TrackParams) context;

                PlayerWrapper playerController = (PlayerWrapper) value;

                // Each override is rebound to the group registered under the same id in
                // session.trackRegistry, keeping its track indices; the original override is kept
                // when the id is unknown or the lengths differ. For example, an override on group
                // "a" of length 3 moves onto the registry's "a" of length 3, but stays as is if
                // the registry's "a" has length 2.
                OverrideMap updatedItems = update.overrides;
                if (!updatedItems.isEmpty()) {
                    // Starting from clearOverrides means the rebuilt parameters hold exactly one
                    // override per original entry, with no stale copies.
                    TrackParamsBuilder builder = update.buildUpon().clearOverrides();
                    Iterator iter = updatedItems.valueCollection().valueIterator();
                    while (iter.hasNext()) {
                        TrackOverride item = (TrackOverride) iter.next();
                        TrackGroupInfo existingItem = item.group;
                        TrackGroupInfo updatedItem = (TrackGroupInfo) session.trackRegistry.groupsById.get(existingItem.id);
                        if (updatedItem != null && item.group.length == updatedItem.length) {
                            builder.addOverride(new TrackOverride(updatedItem, item.trackIndices));
                        } else {
                            builder.addOverride(item);
                        }
                    }
                    update = builder.build();
                }

                playerController.setTrackParams(update);
                break;
            case 14:
                final SessionCallbackBridge session2 = (SessionCallbackBridge) payload;
                ControllerHandle callback = (ControllerHandle) context;
                PlayerWrapper playerController2 = (PlayerWrapper) value;
                // The session reference may be empty; j(callback, false) runs only when a session
                // exists and its m() returns false.
                androidx.media3.session.j session2Impl = (androidx.media3.session.j) session2.sessionRef.get();
                if (session2Impl != null && !session2Impl.m()) {
                    session2Impl.j(callback, false);
                }
                break;
            default:
                ListenerArgs service = (ListenerArgs) payload;
                ControllerRequest controllerInfo = (ControllerRequest) context;

                // Default branch: forwards the stored session, record and controller request to
                // the listener received as the argument.
                SessionListener callbackDelegate = (SessionListener) value;
                callbackDelegate.onEvent(service.session, (SessionRecord) service.record, controllerInfo);
                break;
        }
    }

    /**
     * Only style values whose bit is set in applier.flags are written. For example, flags
     * containing 16 and 32768 but not 32 set the primary and tertiary values and leave the
     * secondary untouched. The result is always null.
     */
    @Override
    public Object apply(Object value) {
        StyleApplier applier = (StyleApplier) payload;
        StyleTarget target = (StyleTarget) context;
        StyleValues values = (StyleValues) value;
        Objects.toString(target);
        StyleWriter writer = applier.writer;
        FeatureFlags flags = applier.flags;
        if (flags.has(16)) {
            writer.setPrimary(target, values.primary);
        }
        if (flags.has(32)) {
            writer.setSecondary(target, values.secondary);
        }
        if (flags.has(32768)) {
            writer.setTertiary(target, values.tertiary);
        }
        return null;
    }

    @Override
    public void run(ControllerHandle controller) {
        switch (kind) {
            case 10:
                final LegacySessionStub session = (LegacySessionStub) payload;
                RatingValue args = (RatingValue) context;
                // The rating is applied to the current entry's mediaId; with no current entry,
                // nothing happens.
                var session2Impl = session.sessionImpl;
                MediaEntry item = session2Impl.t.getCurrentEntry();
                if (item != null) {
                    session2Impl.x(controller, item.mediaId, args);
                }
                break;
            default:
                LegacySessionStub session3 = (LegacySessionStub) payload;
                // Default branch: removes the queue entry whose mediaId equals the description's
                // id.
                String id = ((MediaDescriptionCompat) context).a;

                // An empty or null id only logs a warning and removes nothing.
                if (TextUtils.isEmpty(id)) {
                    LogUtil.warn("onRemoveQueueItem(): Media ID shouldn't be null");
                } else {
                    var controllerWrapper = session3.sessionImpl.t;
                    // Without command 17 the lookup cannot run, and the warning in the else branch
                    // names the command that is missing.
                    if (controllerWrapper.isCommandAvailable(17)) {
                        TimelineSnapshot timeline = controllerWrapper.getTimeline();
                        TimelineWindow window = new TimelineWindow();
                        // Linear scan that reuses one TimelineWindow and removes only the first
                        // matching window before returning. With window ids [x, y, y] and id y,
                        // only index 1 is removed; with no match, nothing changes.
                        for (int i = 0; i < timeline.getWindowCount(); i++) {
                            String itemId = timeline.getWindow(i, window, 0L).entry.mediaId;
                            if (TextUtils.equals(itemId, id)) {
                                controllerWrapper.removeEntry(i);
                                return;
                            }
                        }
                    } else {
                        LogUtil.warn("Can't remove item by ID without COMMAND_GET_TIMELINE being available");
                    }
                }
                break;
        }
    }

    @Override
    public void onHandle(long handle) {
        // reading the field makes sure MediaDrmBridge is initialized before the native call
        UUID uuid = MediaDrmBridge.n;
        // Payload must be the String argument and context the byte array for this native call.
        N.VJOO(79, handle, (String) payload, (byte[]) context);
    }

    @Override
    public Object execute(androidx.media3.session.j session,
                          ControllerHandle cb, int attempt) {
        switch (kind) {
            case 13:
                // Kinds 13, 15 and 16 forward payload and context straight to the session; 16
                // additionally requires the session to be a LibrarySessionImpl.
                return session.q(cb, (CommandSpec) payload, (Bundle) context);
            case 15:
                return session.x(cb,
                        (String) payload, (RatingValue) context);
            case 16:
                return ((LibrarySessionImpl) session).subscribe(cb,
                        (String) payload, (LibraryParams) context);
            // Kind 17 and the default branch wrap another SessionStubTask held in payload. When
            // m() is true, they return an outcome with code -100 without running the inner task;
            // otherwise they chain the inner task's pending result into a CapturedCall that
            // carries session, controller and handler. The two branches differ only in the handler
            // type and the CapturedCall tag, 21 or 22.
            case 17: {
                SessionStubTask task = (SessionStubTask) payload;
                CommandResultHandler handler = (CommandResultHandler) context;
                Object result;
                if (session.m()) {
                    result = AppUtils5.wrapNullable(new SessionOutcome(-100));
                } else {
                    // The inner task must return a PendingResult here, otherwise the cast throws.
                    PendingResult pending = (PendingResult) task.execute(session, cb, attempt);
                    CapturedCall call = new CapturedCall((byte) 21);
                    call.session = session;
                    call.controller = cb;
                    call.handler = handler;
                    Logger6.mark();
                    result = TimeUtils.chain(pending, call);
                }
                return result;
            }
            default: {
                SessionStubTask task = (SessionStubTask) payload;
                ListResultHandler handler = (ListResultHandler) context;
                Object result;
                if (session.m()) {
                    result = AppUtils5.wrapNullable(new SessionOutcome(-100));
                } else {
                    PendingResult pending = (PendingResult) task.execute(session, cb, attempt);
                    CapturedCall call = new CapturedCall((byte) 22);
                    call.session = session;
                    call.controller = cb;
                    call.handler = handler;
                    Logger6.mark();
                    result = TimeUtils.chain(pending, call);
                }
                return result;
            }
        }
    }

    /**
     * Track and file are stored on the helper before onReady runs, so the runnable sees both; with
     * no runnable set, the values are only stored.
     */
    @Override
    public void onFileReady(File file) {
        DownloadHelper downloadHelper = (DownloadHelper) payload;
        TrackInfo track = (TrackInfo) context;
        downloadHelper.track = track;
        downloadHelper.file = file;
        Runnable r = downloadHelper.onReady;
        if (r != null) {
            r.run();
        }
    }

    /**
     * Fans the provider out to both handlers in order, payload first; if the first throws, the
     * second is never called.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        Deferred.DeferredHandler handler1 = (Deferred.DeferredHandler) payload;
        Deferred.DeferredHandler handler2 = (Deferred.DeferredHandler) context;
        handler1.handle(provider);
        handler2.handle(provider);
    }

    @Override
    public void onResult(List result) {
        switch (kind) {
            // For each result, the stored "permissions" set is read, extended with the
            // permission's key and written back, and the current time is recorded under the same
            // key in the cold-check preferences. Each result triggers its own read-modify-apply
            // cycle.
            case 28:
                PermissionTreeChecker permissionTreeCheckerImpl = (PermissionTreeChecker) context;
                ListCallback2 parent = (ListCallback2) payload;
                Iterable<PermissionResult> list = result;
                for (PermissionResult item : list) {
                    SharedPreferences sharedPrefs = permissionTreeCheckerImpl.grantedStore.prefs;
                    Permission perm = item.permission;
                    LinkedHashSet set = CollectionsKt.J0(sharedPrefs.getStringSet("permissions", yhj.a));
                    set.add(perm.getKey());
                    SharedPreferences.Editor edit = sharedPrefs.edit();
                    edit.putStringSet("permissions", set).apply();

                    ColdCheckStorage lastRecordedColdCheckStorageImpl = permissionTreeCheckerImpl.coldCheckStorage;
                    Permission perm2 = item.permission;
                    long timeInMillis = System.currentTimeMillis();
                    SharedPreferences.Editor edit2 = lastRecordedColdCheckStorageImpl.prefs.edit();
                    edit2.putLong(perm2.getKey(), timeInMillis);
                    edit2.apply();
                }

                // The checker's onResults runs only after every result is persisted, and the
                // parent is notified last.
                permissionTreeCheckerImpl.onResults(result);
                for (PermissionResult item : list) {
                    var list2 = permissionTreeCheckerImpl.moduleRegistry.modules;
                    // the modules are only type-checked here, nothing is dispatched to them
                    for (PermissionModule module : ((ArrayList<PermissionModule>) list2)) {
                    }
                }

                // In all three branches the parent receives the same list after the local handling
                // completes.
                parent.onResult(result);
                break;
            case 0:
                ListCallback2 parent2 = (ListCallback2) payload;
                PermissionReporter impl = (PermissionReporter) context;
                Iterable<PermissionResult> permReqResults = result;
                // Kind 0 writes one log line per result, showing the permission key and whether it
                // was granted.
                for (PermissionResult item : permReqResults) {
                    ((Logger4) impl.logger).log("Permissions", "Requested permission " + item.permission.getKey() + ", granted: " + item.granted);
                }

                parent2.onResult(result);
                break;
            default:
                PermissionReporter impl2 = (PermissionReporter) context;
                ListCallback2 parent3 = (ListCallback2) payload;
                Iterable<PermissionResult> reqPermReqResults = result;
                // One metrics event per result, carrying permission_name and granted as
                // parameters.
                for (PermissionResult item : reqPermReqResults) {
                    MetricsSink met = (MetricsSink) impl2.metrics;
                    Map params = MapUtils.mapOf(new kotlin.Pair[]{
                            new kotlin.Pair<>("permission_name", item.permission.getKey()),
                            new kotlin.Pair<>("granted", item.granted)});
                    met.report(new CoreErrorEvent("Core.PermissionRequestResult", params, false));
                }

                parent3.onResult(result);
                break;
        }
    }

    /**
     * Both branches call onEntryChanged with the stored index. Kind 5 passes the captured entry,
     * while the default branch reads the current entry from event.state when invoked, so that
     * entry may be null.
     */
    @Override
    public void invoke(Object value) {
        switch (kind) {
            case 5:
                MediaEntry item = (MediaEntry) payload;
                Integer index = (Integer) context;
                ((PlayerListener) value).onEntryChanged(index, item);
                break;
            default:
                StateEvent event = (StateEvent) payload;
                Integer index2 = (Integer) context;
                PlayerListener listener = (PlayerListener) value;
                MediaEntry item2 = ((PlayerState) event.state).getCurrentEntry();
                listener.onEntryChanged(index2, item2);
                break;
        }
    }

    /**
     * The incoming target is ignored; the stored view is handed to the stored callback instead.
     */
    @Override // unnamed.TargetCallback
    public void onTarget(CallbackTarget target) {
        TargetView view = (TargetView) payload;
        ((TargetCallback) context).onTarget(view);
    }

    @Override // unnamed.ControllerTask
    public void runOn(SessionController mediaManager) {
        PlayerState newBrowserState = (PlayerState) payload;
        ScreenCastState mediaScreenCastState = (ScreenCastState) context;
        // A disconnected controller drops the update and leaves any pending state untouched.
        if (!mediaManager.isConnected()) {
            return;
        }

        // When both a pending player state and a pending cast state exist, they are merged with
        // the new pair so the earlier update is folded in rather than lost.
        PlayerState oldBrowserState = mediaManager.pendingState;
        if (oldBrowserState != null) {
            ScreenCastState oldMediaScreenCastState = mediaManager.pendingCastState;
            if (oldMediaScreenCastState != null) {
                android.util.Pair smth = StateMerger.merge(
                        oldBrowserState, oldMediaScreenCastState,
                        newBrowserState, mediaScreenCastState,
                        mediaManager.commands);
                newBrowserState = (PlayerState) smth.first;
                mediaScreenCastState = (ScreenCastState) smth.second;
            }
        }

        mediaManager.pendingState = null;
        mediaManager.pendingCastState = null;
        // With no pending tasks, the update is applied against the current state, using
        // ScreenCastState.DEFAULT as the old cast state; otherwise it is kept as pending for the
        // next call.
        if (mediaManager.pendingTasks.isEmpty()) {
            oldBrowserState = mediaManager.state;
            PlayerState sthBrowserState = (PlayerState) StateMerger.merge(
                    oldBrowserState, ScreenCastState.DEFAULT,
                    newBrowserState, mediaScreenCastState,
                    mediaManager.commands).first;
            mediaManager.state = sthBrowserState;
            Integer discontinuityReason = null;
            // Position changes are judged against newBrowserState, while the other checks below
            // compare against the merged state.
            if (!oldBrowserState.positionInfo.equals(newBrowserState.positionInfo) ||
                    !oldBrowserState.sessionPositionInfo.equals(newBrowserState.sessionPositionInfo)) {
                discontinuityReason = sthBrowserState.discontinuityReason;
            }

            Integer itemTransitionReason = null;
            if (!Objects.equals(oldBrowserState.getCurrentEntry(), sthBrowserState.getCurrentEntry())) {
                itemTransitionReason = sthBrowserState.transitionReason;
            }

            Integer timelineChangeReason = null;
            if (!oldBrowserState.timeline.equals(sthBrowserState.timeline)) {
                timelineChangeReason = sthBrowserState.timelineChangeReason;
            }

            // The value is set when either playbackState or playWhenReady differs, yet it carries
            // playbackState. For example, a change of playWhenReady alone still yields the
            // unchanged playback state rather than null.
            Integer playbackStateChange = null;
            if (oldBrowserState.playbackState != sthBrowserState.playbackState ||
                    oldBrowserState.playWhenReady != sthBrowserState.playWhenReady) {
                playbackStateChange = sthBrowserState.playbackState;
            }

            // A null reason means that aspect did not change.
            mediaManager.onStateChanged(oldBrowserState, sthBrowserState,
                    timelineChangeReason, playbackStateChange,
                    discontinuityReason, itemTransitionReason);

            return;
        }

        // Stored for the next runOn call, which merges it in or applies it once no tasks are
        // pending.
        mediaManager.pendingState = newBrowserState;
        mediaManager.pendingCastState = mediaScreenCastState;
    }

    @Override
    public void onCardInfoReceived(boolean success, byte[] cardInfo) {
        PlaceEditor placeEditor = (PlaceEditor) payload;
        BookmarkStore bookmarkStore = placeEditor.bookmarkStore;
        String bookmarkTitle = (String) context;

        // On success, the message's action captures the editor, title and received card info; on
        // failure, a different message is shown with an EmptyAction.
        if (success) {
            CardInfoTask cr = new CardInfoTask();
            cr.editor = placeEditor;
            cr.title = bookmarkTitle;
            cr.cardInfo = cardInfo;
            Logger6.mark();
            bookmarkStore.showMessage(bookmarkStore.context.getString(2132084304), new CaptureLambda(bookmarkStore, cr, (byte) 21));
        } else {
            bookmarkStore.showMessage(bookmarkStore.context.getString(2132084318), new EmptyAction(null, (byte) 1));
        }
    }

}
