/*
 * Packs fifteen coroutine bodies into one Kotlin suspend lambda, chosen by the byte in state. One
 * drains a view's queue of extensions to unbind, twelve hand player events to a PlayerContext, one
 * reports a media-item telemetry event, and one wires UI events to a handler. Each constructor
 * fixes state and fills five argument slots whose types differ by variant. invoke calls create to
 * get a fresh copy bound to the given continuation, then runs invokeSuspend on that copy. create
 * must rebuild each variant with the same slot layout that invokeSuspend later reads back through
 * casts.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.yandex.video.m3.data.RecoverDetails;
import ru.yandex.video.m3.data.dto.VideoData;
import ru.yandex.video.m3.list_player_manager.impl.telemetry.InitMediaItemData;
import ru.yandex.video.m3.p2p.P2PException;
import ru.yandex.video.m3.player.PlaybackException;
import ru.yandex.video.m3.player.impl.tracking.data.PlayerState;
import ru.yandex.video.m3.player.impl.tracking.data.SimpleDecoderEventData;
import ru.yandex.video.m3.player.impl.tracking.event.AudioTrackData;
import ru.yandex.video.m3.player.impl.tracking.event.Event;
import ru.yandex.video.m3.player.impl.tracking.event.SubtitleTrackData;
import ru.yandex.video.m3.player.impl.tracking.event.VideoTrackData;
import ru.yandex.video.m3.player.tracking.LoadError;

public final class EventDispatchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    /**
     * Selects the variant, and both create and invokeSuspend switch on it. Values 0 to 13 have
     * their own cases. Value 14, set by the binder constructor, takes the default branch, as would
     * any other value.
     */
    public final byte state;
    /**
     * Not final because create assigns it after construction. It holds the UnbindQueue for variant
     * 0 and the TextFieldProvider for variant 13, and create carries both over. Every other
     * variant receives the object passed to create, and the default branch uses it as its
     * CoroutineScope.
     */
    public Object owner;
    /**
     * The five slots are read back by invokeSuspend through casts, so each slot must hold the type
     * its variant's constructor took. A mismatch only shows up as a ClassCastException when the
     * body runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Variant 0, the queue-draining unbind. owner is set here, unlike in the player constructors,
     * because the body reads the queue from it.
     */
    public EventDispatchCoroutine(kotlin.coroutines.Continuation continuation, UnbindQueue owner, ExtensionController firstArg, Function1 secondArg, Map thirdArg, View fourthArg, Div2View fifthArg) {
        // Arity 2 matches the Function2 shape of invoke: a receiver plus a continuation.
        super(2, continuation);
        this.state = 0;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * General player constructor for variants 1 to 7 and 9 to 12. The caller supplies the state
     * byte, and owner stays null until create assigns it.
     */
    public EventDispatchCoroutine(SessionState5 firstArg, kotlin.coroutines.Continuation continuation, PlayerContext secondArg, Object thirdArg, Object fourthArg, Object fifthArg, byte state) {
        super(2, continuation);
        this.state = state;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Variant 8 has its own overload because the PlayerState goes into the fourth slot and the Map
     * into the third, the reverse of the parameter order. Case 8 in create and in invokeSuspend
     * both read them back that way.
     */
    public EventDispatchCoroutine(SessionState5 firstArg, kotlin.coroutines.Continuation continuation, PlayerContext secondArg, PlayerState fourthArg, Map thirdArg, SessionSettings fifthArg) {
        super(2, continuation);
        this.state = 8;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Variant 14 wires UI events to a handler; here the continuation is the last parameter.
     */
    public EventDispatchCoroutine(com.yandex.passport.sloth.ui.SlothUiBinder firstArg, UiCoordinator secondArg, com.yandex.passport.sloth.ui.SlothUiDelegate thirdArg, NavigationHandler fourthArg, com.yandex.passport.sloth.ui.SlothUiPresenter fifthArg, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = 14;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Variant 13 sends media-item telemetry; owner holds the provider that receives the report.
     */
    public EventDispatchCoroutine(TextFieldProvider owner, kotlin.coroutines.Continuation continuation, InitMediaItemData firstArg, ru.yandex.video.m3.list_player_manager.impl.telemetry.TelemetryEventTemplate secondArg, TelemetryContext thirdArg, MediaSourceInfo fourthArg, VideoData fifthArg) {
        super(2, continuation);
        this.state = 13;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object owner, kotlin.coroutines.Continuation continuation) {
        EventDispatchCoroutine c;
        switch(this.state) {
            case 0:
                c = new EventDispatchCoroutine(continuation, (UnbindQueue) this.owner, (ExtensionController) this.firstArg, (Function1) this.secondArg, (Map) this.thirdArg, (View) this.fourthArg, (Div2View) this.fifthArg);
                return (kotlin.coroutines.Continuation) c;
            case 1:
                // The byte constructor leaves owner unset, so each player case assigns it right
                // after construction.
                c = new EventDispatchCoroutine((SessionState5) this.firstArg, continuation, (PlayerContext) this.secondArg, (AudioTrackData) this.thirdArg, (AudioTrackData) this.fourthArg, (SessionSettings) this.fifthArg, (byte) 1);
                c.owner = owner;
                return (kotlin.coroutines.Continuation) c;
            case 2:
                c = new EventDispatchCoroutine((SessionState5) this.firstArg, continuation, (PlayerContext) this.secondArg, (PlayerState) this.thirdArg, (PlaybackException) this.fourthArg, (SessionSettings) this.fifthArg, (byte) 2);
                c.owner = owner;
                return (kotlin.coroutines.Continuation) c;
            case 3:
                c = new EventDispatchCoroutine((SessionState5) this.firstArg, continuation, (PlayerContext) this.secondArg, (Event) this.thirdArg, (SimpleDecoderEventData) this.fourthArg, (SessionSettings) this.fifthArg, (byte) 3);
                c.owner = owner;
                return (kotlin.coroutines.Continuation) c;
            case 4:
                c = new EventDispatchCoroutine((SessionState5) this.firstArg, continuation, (PlayerContext) this.secondArg, (PlayerState) this.thirdArg, (LoadError) this.fourthArg, (SessionSettings) this.fifthArg, (byte) 4);
                c.owner = owner;
                return (kotlin.coroutines.Continuation) c;
            case 5:
                c = new EventDispatchCoroutine((SessionState5) this.firstArg, continuation, (PlayerContext) this.secondArg, (PlayerState) this.thirdArg, (String) this.fourthArg, (SessionSettings) this.fifthArg, (byte) 5);
                c.owner = owner;
                return (kotlin.coroutines.Continuation) c;
            case 6:
                c = new EventDispatchCoroutine((SessionState5) this.firstArg, continuation, (PlayerContext) this.secondArg, (PlayerState) this.thirdArg, (Throwable) this.fourthArg, (SessionSettings) this.fifthArg, (byte) 6);
                c.owner = owner;
                return (kotlin.coroutines.Continuation) c;
            case 7:
                c = new EventDispatchCoroutine((SessionState5) this.firstArg, continuation, (PlayerContext) this.secondArg, (SessionSettings) this.thirdArg, (PlaybackException) this.fourthArg, (RecoverDetails) this.fifthArg, (byte) 7);
                c.owner = owner;
                return (kotlin.coroutines.Continuation) c;
            case 8:
                // Uses the variant-8 overload, so the fourth slot goes in as the PlayerState and
                // the third as the Map, keeping both in their original positions.
                c = new EventDispatchCoroutine((SessionState5) this.firstArg, continuation, (PlayerContext) this.secondArg, (PlayerState) this.fourthArg, (Map) this.thirdArg, (SessionSettings) this.fifthArg);
                c.owner = owner;
                return (kotlin.coroutines.Continuation) c;
            case 9:
                c = new EventDispatchCoroutine((SessionState5) this.firstArg, continuation, (PlayerContext) this.secondArg, (StateSnapshot) this.thirdArg, (PlayerState) this.fourthArg, (SessionSettings) this.fifthArg, (byte) 9);
                c.owner = owner;
                return (kotlin.coroutines.Continuation) c;
            case 10:
                c = new EventDispatchCoroutine((SessionState5) this.firstArg, continuation, (PlayerContext) this.secondArg, (TrackSelection) this.thirdArg, (SelectionDetails) this.fourthArg, (SessionSettings) this.fifthArg, (byte) 10);
                c.owner = owner;
                return (kotlin.coroutines.Continuation) c;
            case 11:
                c = new EventDispatchCoroutine((SessionState5) this.firstArg, continuation, (PlayerContext) this.secondArg, (SubtitleTrackData) this.thirdArg, (SubtitleTrackData) this.fourthArg, (SessionSettings) this.fifthArg, (byte) 11);
                c.owner = owner;
                return (kotlin.coroutines.Continuation) c;
            case 12:
                c = new EventDispatchCoroutine((SessionState5) this.firstArg, continuation, (PlayerContext) this.secondArg, (VideoTrackData) this.thirdArg, (VideoTrackData) this.fourthArg, (SessionSettings) this.fifthArg, (byte) 12);
                c.owner = owner;
                return (kotlin.coroutines.Continuation) c;
            case 13:
                // Carries this.owner forward and ignores the owner argument, so the copy reports
                // to the same provider.
                c = new EventDispatchCoroutine((TextFieldProvider) this.owner, continuation, (InitMediaItemData) this.firstArg, (ru.yandex.video.m3.list_player_manager.impl.telemetry.TelemetryEventTemplate) this.secondArg, (TelemetryContext) this.thirdArg, (MediaSourceInfo) this.fourthArg, (VideoData) this.fifthArg);
                return (kotlin.coroutines.Continuation) c;
        }
        // Reached for state 14 or any value without a case. owner then becomes the scope that the
        // default branch of invokeSuspend casts and uses.
        c = new EventDispatchCoroutine((com.yandex.passport.sloth.ui.SlothUiBinder) this.firstArg, (UiCoordinator) this.secondArg, (com.yandex.passport.sloth.ui.SlothUiDelegate) this.thirdArg, (NavigationHandler) this.fourthArg, (com.yandex.passport.sloth.ui.SlothUiPresenter) this.fifthArg, continuation);
        c.owner = owner;
        return (kotlin.coroutines.Continuation) c;
    }

    @Override
    public final Object invoke(Object scope, Object p2) {
        switch(this.state) {
            case 0:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((EventDispatchCoroutine)this
                    .create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)p2))
                        .invokeSuspend(Unit.INSTANCE);
        }
        // Same path for state 14 and for any value without a case.
        return ((EventDispatchCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope,
            (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.state) {
            case 0: {
                // onError is optional. Its null check below picks between letting failures escape
                // and routing them to the callback.
                Function1 onError = (Function1)this.secondArg;
                Map queues = (Map)this.thirdArg;
                Div2View div2View = (Div2View)this.fifthArg;
                View view = (View)this.fourthArg;
                kotlin.ResultKt.throwOnFailure($result);
                UnbindQueue queue = (UnbindQueue)this.owner;
                // Read once, outside the loop; its resolver and holder are shared by every
                // unbindView call in this drain.
                BindingContext bindingContext = queue.context;
                try {
                    // Unbinds every pending extension; failures go to onError when it is set.
                    while (true) {
                        int position = queue.position;
                        // Example: with position 0 and limit 3, items 0, 1 and 2 are taken in
                        // order and position ends at 3. That equality lets the finally block drop
                        // the queue.
                        if (position >= queue.limit) {
                            break;
                        }
                        // position advances before the extension does any work. An extension that
                        // throws therefore still counts as consumed, and a later drain of the same
                        // queue will not retry it.
                        queue.position = position + 1;
                        ViewExtension extension = (ViewExtension)queue.items.get(position);
                        Map cleanups = queue.cleanups;
                        Object params;
                        // Without onError, a throwing cleanup or unbindView escapes the loop and
                        // ends the drain at once, though the finally block still runs.
                        if (onError == null) {
                            // remove both fetches and drops the cleanup, so a repeated entry for
                            // the same extension finds nothing to release. An extension with no
                            // cleanup goes straight to unbinding.
                            ViewCleanup cleanup = (ViewCleanup)cleanups.remove(extension);
                            if (cleanup != null) {
                                ((ViewReleaser)cleanup).release(view);
                            }
                        } else {
                            try {
                                // Same release as above, but a throwable is captured as a Kotlin
                                // Result failure instead of escaping.
                                ViewCleanup cleanup = (ViewCleanup)cleanups.remove(extension);
                                if (cleanup != null) {
                                    ((ViewReleaser)cleanup).release(view);
                                }
                                params = Unit.INSTANCE;
                            }
                            catch (Throwable t3) {
                                params = kotlin.ResultKt.createFailure(t3);
                            }
                            // Any captured throwable is handed to onError before
                            // ResultHolder.verify receives the result.
                            Throwable error = ResultHolder.exceptionOrNull(params);
                            if (error != null) {
                                onError.invoke(error);
                            }
                            ResultHolder.verify(params);
                        }
                        // For each extension, its cleanup is always attempted before its
                        // unbindView.
                        if (onError == null) {
                            // The holder's current value is read per call, so each extension sees
                            // whatever it holds at that moment.
                            extension.unbindView(div2View, bindingContext.resolver, view, bindingContext.holder.current());
                            continue;
                        }
                        try {
                            // Wrapped the same way as the cleanup, so an unbind failure also
                            // reaches onError first.
                            extension.unbindView(div2View, bindingContext.resolver, view, bindingContext.holder.current());
                            params = Unit.INSTANCE;
                        }
                        catch (Throwable t4) {
                            params = kotlin.ResultKt.createFailure(t4);
                        }
                        Throwable error = ResultHolder.exceptionOrNull(params);
                        if (error != null) {
                            onError.invoke(error);
                        }
                        ResultHolder.verify(params);
                    }
                } finally {
                    // A fully drained queue is no longer tracked for this view.
                    if (queue.position == queue.limit && queues.get(view) == queue) {
                        // The identity check leaves alone any other queue that has since been
                        // stored for this view. A drain cut short by a throw leaves position below
                        // limit, e.g. 2 of 3 when item 1 throws without onError, so the queue
                        // stays mapped.
                        queues.remove(view);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Player variants 1 to 12 share this shape: rethrow a failed resume, do the work
                // inside a try, then return Unit.
                kotlin.ResultKt.throwOnFailure($result);
                SessionState5 session = (SessionState5)this.firstArg;
                try {
                    PlayerContext p = (PlayerContext)this.secondArg;
                    // Audio track changes are not handled here. Both AudioTrackData values and the
                    // settings are packed into a DeferredPlayerAction and passed to the context's
                    // submit.
                    DeferredPlayerAction action = new DeferredPlayerAction(p, session, (AudioTrackData)this.thirdArg, (AudioTrackData)this.fourthArg, (SessionSettings)this.fifthArg, (byte)2);
                    p.submit(false, action);
                }
                catch (Throwable throwable) {
                    // Any throwable from building or submitting is caught and wrapped, and the
                    // wrapped value is never used, so the coroutine still completes with Unit. The
                    // same holds for each player case.
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure($result);
                SessionState5 session = (SessionState5)this.firstArg;
                try {
                    // Playback errors skip submit and go straight to reportError, with the
                    // PlaybackException passed on as received.
                    PlayerContext.reportError((PlayerContext)this.secondArg, session, (PlayerState)this.thirdArg, (PlaybackException)this.fourthArg, false, false, null, (SessionSettings)this.fifthArg, true, 16);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure($result);
                SessionState5 session = (SessionState5)this.firstArg;
                try {
                    PlayerContext p = (PlayerContext)this.secondArg;
                    // Decoder events pass the Event and its SimpleDecoderEventData to the deferred
                    // action under their own byte tag.
                    DeferredPlayerAction action = new DeferredPlayerAction(p, session, (Event)this.thirdArg, (SimpleDecoderEventData)this.fourthArg, (SessionSettings)this.fifthArg, (byte)3);
                    p.submit(false, action);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure($result);
                SessionState5 session = (SessionState5)this.firstArg;
                try {
                    PlayerContext p = (PlayerContext)this.secondArg;
                    // A LoadError is first converted by ComposeUtils.mapToNetworkException using
                    // the context's errorContext, and the converted value is what gets reported.
                    PlayerContext.reportError(p, session, (PlayerState)this.thirdArg, ComposeUtils.mapToNetworkException(p.errorContext, (LoadError)this.fourthArg), false, false, null, (SessionSettings)this.fifthArg, false, 80);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                kotlin.ResultKt.throwOnFailure($result);
                SessionState5 session = (SessionState5)this.firstArg;
                try {
                    PlayerContext p = (PlayerContext)this.secondArg;
                    // This DeferredPlayerAction overload takes the PlayerState and String first
                    // and has no byte tag.
                    DeferredPlayerAction action = new DeferredPlayerAction((PlayerState)this.thirdArg, (String)this.fourthArg, p, session, (SessionSettings)this.fifthArg);
                    p.submit(false, action);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                kotlin.ResultKt.throwOnFailure($result);
                SessionState5 session = (SessionState5)this.firstArg;
                try {
                    // The raw throwable is wrapped in a P2PException before reporting, so
                    // reportError receives that type for this variant.
                    PlayerContext.reportError((PlayerContext)this.secondArg, session, (PlayerState)this.thirdArg, new P2PException((Throwable)this.fourthArg), false, false, null, (SessionSettings)this.fifthArg, false, 80);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                kotlin.ResultKt.throwOnFailure($result);
                SessionState5 session = (SessionState5)this.firstArg;
                try {
                    PlayerContext p = (PlayerContext)this.secondArg;
                    // Recovery packs the settings, the PlaybackException and the RecoverDetails
                    // for submit. The settings come from the third slot here, not the fifth as in
                    // the other player cases.
                    DeferredPlayerAction action = new DeferredPlayerAction(p, session, (SessionSettings)this.thirdArg, (PlaybackException)this.fourthArg, (RecoverDetails)this.fifthArg, (byte)6);
                    p.submit(false, action);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                kotlin.ResultKt.throwOnFailure($result);
                SessionState5 session = (SessionState5)this.firstArg;
                try {
                    PlayerContext p = (PlayerContext)this.secondArg;
                    // Reads the fourth slot as the PlayerState and the third as the Map, matching
                    // the variant-8 constructor.
                    DeferredPlayerAction action = new DeferredPlayerAction(p, session, (PlayerState)this.fourthArg, (Map)this.thirdArg, (SessionSettings)this.fifthArg, (byte)7);
                    p.submit(false, action);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                kotlin.ResultKt.throwOnFailure($result);
                SessionState5 session = (SessionState5)this.firstArg;
                try {
                    PlayerContext p = (PlayerContext)this.secondArg;
                    // The StateSnapshot and the PlayerState are packed together into one deferred
                    // action.
                    DeferredPlayerAction action = new DeferredPlayerAction(p, session, (StateSnapshot)this.thirdArg, (PlayerState)this.fourthArg, (SessionSettings)this.fifthArg, (byte)8);
                    p.submit(false, action);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                kotlin.ResultKt.throwOnFailure($result);
                // The only player variant that never reads the session in firstArg. The selection
                // and its details go into a DeferredAction7 instead.
                try {
                    PlayerContext p = (PlayerContext)this.secondArg;
                    DeferredAction7 action = new DeferredAction7(p, (TrackSelection)this.thirdArg, (SelectionDetails)this.fourthArg, (SessionSettings)this.fifthArg, (byte)3);
                    p.submit(false, action);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                kotlin.ResultKt.throwOnFailure($result);
                SessionState5 session = (SessionState5)this.firstArg;
                try {
                    PlayerContext p = (PlayerContext)this.secondArg;
                    // Subtitle changes, like video changes in the next case, mirror the audio
                    // case, each with its own byte tag.
                    DeferredPlayerAction action = new DeferredPlayerAction(p, session, (SubtitleTrackData)this.thirdArg, (SubtitleTrackData)this.fourthArg, (SessionSettings)this.fifthArg, (byte)9);
                    p.submit(false, action);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                kotlin.ResultKt.throwOnFailure($result);
                SessionState5 session = (SessionState5)this.firstArg;
                try {
                    PlayerContext p = (PlayerContext)this.secondArg;
                    DeferredPlayerAction action = new DeferredPlayerAction(p, session, (VideoTrackData)this.thirdArg, (VideoTrackData)this.fourthArg, (SessionSettings)this.fifthArg, (byte)10);
                    p.submit(false, action);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                kotlin.ResultKt.throwOnFailure($result);
                TextFieldProvider provider = (TextFieldProvider)this.owner;
                InitMediaItemData session = (InitMediaItemData)this.firstArg;
                // Both indices come from the item data and are passed to the template alongside
                // it.
                Integer playerIndex = session.getPlayerIndex();
                Integer mediaItemIndex = session.getSourceIndex();
                // Builds the event named InitMediaItem from the template, context, source info and
                // video data, then reports it through the provider in owner. There is no try here,
                // so unlike the player cases a failure propagates to the caller.
                provider.report(ru.yandex.video.m3.list_player_manager.impl.telemetry.TelemetryEventTemplate.create((ru.yandex.video.m3.list_player_manager.impl.telemetry.TelemetryEventTemplate)this.secondArg, "InitMediaItem", (TelemetryContext)this.thirdArg, null, session, (MediaSourceInfo)this.fourthArg, playerIndex, mediaItemIndex, (VideoData)this.fifthArg, 20));
                return Unit.INSTANCE;
            }
            default: {
                // owner here is the object passed to create, and it is cast before throwOnFailure
                // runs.
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.owner;
                kotlin.ResultKt.throwOnFailure($result);
                com.yandex.passport.sloth.ui.SlothUiBinder binder = (com.yandex.passport.sloth.ui.SlothUiBinder)this.firstArg;
                // Passes the binder's uiEvents and a UiEventHandler to
                // ApplicationUtils.createStateHolder, then gives the result to Launcher2.launchIn
                // with this scope. The handler is built from the coordinator, delegate, navigation
                // handler, presenter and binder. The body returns Unit right after.
                Launcher2.launchIn(ApplicationUtils.createStateHolder(binder.uiEvents, new UiEventHandler((UiCoordinator)this.secondArg, (com.yandex.passport.sloth.ui.SlothUiDelegate)this.thirdArg, (NavigationHandler)this.fourthArg, (com.yandex.passport.sloth.ui.SlothUiPresenter)this.fifthArg, binder, null, (byte)13)), scope);
                return Unit.INSTANCE;
            }
        }
    }
}
