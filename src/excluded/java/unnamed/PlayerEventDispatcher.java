/*
 * Routes seven kinds of player event (actions, error, progress, queue, state, track, volume)
 * through a switch on the final kind byte in each dispatch method. In kind 0 a method packs the
 * target mapper and the event value into a new tagged event object, traces it and passes it to the
 * mapper's dispatcher. In kind 1 the same method is called on every dispatcher in the helper's
 * list, so instances can be nested, with each listener again routing by its own kind. The only
 * shared state is target, which every call reads.
 */
package unnamed;

import android.os.PowerManager;

import com.yandex.music.sdk.player.Player$ErrorType;
import com.yandex.music.sdk.playerfacade.PlayerActions;
import com.yandex.music.sdk.playerfacade.PlayerFacadeState;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Behaviour depends on kind. Kind 0 sends each event to a PlayableMapper's dispatcher, and kind 1
 * fans out to a DivViewHelper's listeners. Other kinds ignore every event except state, which
 * drives a wake lock. target must have the type its kind expects, or the cast fails.
 */
public final class PlayerEventDispatcher {
    /**
     * Left null by the constructor. A dispatch before it is set throws NullPointerException in
     * kinds 0 and 1 and in the default branch of dispatchState, while the other default branches
     * never read it.
     */
    public Object target;
    /**
     * Final, so the routing chosen at construction never changes.
     */
    public final byte kind;

    public PlayerEventDispatcher(byte kind) {
        this.kind = kind;
    }

    private final void onActions(PlayerActions playerActions) {}

    private final void onError(Player$ErrorType errorType) {}

    private final void onProgress(double progress, boolean forced) {}

    private final void onQueue(PlaybackQueue queue) {}

    private final void onTrack(PlayableTrack track, boolean forced) {}

    private final void onVolume(float volume) {}

    public final void dispatchActions(PlayerActions actions) {
        switch (this.kind) {
            case 0:
                {
                    PlayableMapper mapper = (PlayableMapper) this.target;
                    // The dispatcher is cast on every call, so a mapper whose dispatcher is not an
                    // ActionDispatcher11 throws ClassCastException here, before any event is
                    // built.
                    ActionDispatcher11 dispatcher = (ActionDispatcher11) mapper.dispatcher;
                    // Each event type uses its own byte tag on the shared lambda class.
                    PlayerEventLambdas event = new PlayerEventLambdas((byte) 28);
                    // The event carries the same mapper whose dispatcher receives it, with the
                    // payload beside it.
                    event.first = mapper;
                    event.second = actions;
                    Logger6.trace();
                    dispatcher.dispatch(event);
                    return;
                }
            case 1:
                // A CopyOnWriteArrayList iterates over a snapshot. Listeners added or removed
                // during dispatch do not affect this pass and cause no
                // ConcurrentModificationException.
                for (PlayerEventDispatcher listener : (CopyOnWriteArrayList<PlayerEventDispatcher>) ((DivViewHelper) this.target).delegate) {
                    // Each listener routes by its own kind: a kind 1 listener fans out again over
                    // its own helper's list, and a listener of another kind drops this event.
                    listener.dispatchActions(actions);
                }
                return;
            default:
                return;
        }
    }

    public final void dispatchError(Player$ErrorType error) {
        switch (this.kind) {
            case 0:
                {
                    PlayableMapper mapper = (PlayableMapper) this.target;
                    ActionDispatcher11 dispatcher = (ActionDispatcher11) mapper.dispatcher;
                    // Errors are wrapped in PlayerErrorLambdas rather than PlayerEventLambdas,
                    // with tag 0 on that class.
                    PlayerErrorLambdas event = new PlayerErrorLambdas((byte) 0);
                    event.first = mapper;
                    event.second = error;
                    Logger6.trace();
                    dispatcher.dispatch(event);
                    return;
                }
            case 1:
                for (PlayerEventDispatcher listener : (CopyOnWriteArrayList<PlayerEventDispatcher>) ((DivViewHelper) this.target).delegate) {
                    listener.dispatchError(error);
                }
                return;
            default:
                return;
        }
    }

    public final void dispatchProgress(double progress, boolean forced) {
        switch (this.kind) {
            case 0:
                {
                    PlayableMapper mapper = (PlayableMapper) this.target;
                    ActionDispatcher11 dispatcher = (ActionDispatcher11) mapper.dispatcher;
                    // Progress has its own PlayerProgressLambdas class. Only progress is stored on
                    // the event, so forced is not carried in this branch, while kind 1 passes it
                    // to each listener.
                    PlayerProgressLambdas event = new PlayerProgressLambdas((byte) 1);
                    event.first = mapper;
                    event.second = progress;
                    Logger6.trace();
                    dispatcher.dispatch(event);
                    return;
                }
            case 1:
                for (PlayerEventDispatcher listener : (CopyOnWriteArrayList<PlayerEventDispatcher>) ((DivViewHelper) this.target).delegate) {
                    // forced reaches the listeners unchanged, so a nested kind 0 listener drops it
                    // in turn.
                    listener.dispatchProgress(progress, forced);
                }
                return;
            default:
                return;
        }
    }

    public final void dispatchQueue(PlaybackQueue queue) {
        switch (this.kind) {
            case 0:
                {
                    PlayableMapper mapper = (PlayableMapper) this.target;
                    ActionDispatcher11 dispatcher = (ActionDispatcher11) mapper.dispatcher;
                    // Queue, track, actions and state all use PlayerEventLambdas and differ only
                    // in their tag: 26, 27, 28 and 29.
                    PlayerEventLambdas event = new PlayerEventLambdas((byte) 26);
                    event.first = mapper;
                    event.second = queue;
                    Logger6.trace();
                    dispatcher.dispatch(event);
                    return;
                }
            case 1:
                for (PlayerEventDispatcher listener : (CopyOnWriteArrayList<PlayerEventDispatcher>) ((DivViewHelper) this.target).delegate) {
                    listener.dispatchQueue(queue);
                }
                return;
            default:
                return;
        }
    }

    public final void dispatchState(PlayerFacadeState state) {
        switch (this.kind) {
            case 0:
                {
                    PlayableMapper mapper = (PlayableMapper) this.target;
                    ActionDispatcher11 dispatcher = (ActionDispatcher11) mapper.dispatcher;
                    PlayerEventLambdas event = new PlayerEventLambdas((byte) 29);
                    event.first = mapper;
                    event.second = state;
                    Logger6.trace();
                    dispatcher.dispatch(event);
                    return;
                }
            case 1:
                for (PlayerEventDispatcher listener : (CopyOnWriteArrayList<PlayerEventDispatcher>) ((DivViewHelper) this.target).delegate) {
                    // Wake-lock listeners in this list act here, since state is the one event
                    // their default branch handles.
                    listener.dispatchState(state);
                }
                return;
            default:
                {
                    // Hold the wake lock only while playback is active
                    PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) ((MenuModel) this.target).loadTask;
                    // This depends on the declaration order of PlayerFacadeState: ordinals 0 and 1
                    // acquire the lock, 2 to 4 release it. The isHeld checks stop acquires from
                    // stacking on a reference-counted lock and stop a release of an unheld lock,
                    // which throws. Repeated states are therefore harmless.
                    int ordinal = state.ordinal();
                    // For example, ordinal 1 with the lock unheld acquires it, a later ordinal 3
                    // releases it, and a second ordinal 3 finds it unheld and does nothing.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                            // Any other ordinal is reported and the lock is left unchanged.
                            ErrorReporter3.noWhenBranchMatched();
                        } else if (wakeLock.isHeld()) {
                            // One release balances the single acquire, because acquires are
                            // skipped while the lock is held.
                            wakeLock.release();
                        }
                    } else if (!wakeLock.isHeld()) {
                        // acquire() without a timeout keeps the lock until a later state with
                        // ordinal 2 to 4 releases it.
                        wakeLock.acquire();
                    }
                    return;
                }
        }
    }

    public final void dispatchTrack(PlayableTrack track, boolean forced) {
        switch (this.kind) {
            case 0:
                {
                    PlayableMapper mapper = (PlayableMapper) this.target;
                    ActionDispatcher11 dispatcher = (ActionDispatcher11) mapper.dispatcher;
                    // As with progress, forced is not stored on the track event, and only kind 1
                    // forwards it.
                    PlayerEventLambdas event = new PlayerEventLambdas((byte) 27);
                    event.first = mapper;
                    event.second = track;
                    Logger6.trace();
                    dispatcher.dispatch(event);
                    return;
                }
            case 1:
                for (PlayerEventDispatcher listener : (CopyOnWriteArrayList<PlayerEventDispatcher>) ((DivViewHelper) this.target).delegate) {
                    listener.dispatchTrack(track, forced);
                }
                return;
            default:
                return;
        }
    }

    public final void dispatchVolume(float volume) {
        switch (this.kind) {
            case 0:
                {
                    PlayableMapper mapper = (PlayableMapper) this.target;
                    ActionDispatcher11 dispatcher = (ActionDispatcher11) mapper.dispatcher;
                    // Volume uses its own PlayerVolumeLambdas class, tag 12, and stores the float
                    // as second.
                    PlayerVolumeLambdas event = new PlayerVolumeLambdas((byte) 12);
                    event.first = mapper;
                    event.second = volume;
                    Logger6.trace();
                    dispatcher.dispatch(event);
                    return;
                }
            case 1:
                for (PlayerEventDispatcher listener : (CopyOnWriteArrayList<PlayerEventDispatcher>) ((DivViewHelper) this.target).delegate) {
                    // Listeners are called in list order, each with the same volume value.
                    listener.dispatchVolume(volume);
                }
                return;
            default:
                return;
        }
    }
}
