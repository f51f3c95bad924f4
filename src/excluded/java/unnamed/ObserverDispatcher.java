/*
 * Fans each player state change out to all registered listeners, logging any exception a listener
 * throws instead of passing it on. Each call first sends onStateUpdated to every listener. Only
 * when the new state differs by reference from lastState does it also send video and then audio
 * track-change notifications, each gated on the session's track availability. The registry is read
 * either as a plain array or, in set mode, as a copy taken under its lock. lastState is the only
 * state kept between calls.
 */
package unnamed;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.yandex.video.m3.player.tracks.TrackType;

// Dispatcher for observers list
// Wraps observers with safe call and log exceptions
public final class ObserverDispatcher implements PlayerStateObserver {

    /**
     * Supplies the track availability and the data passed to TrackInfoFactory for each track
     * notification.
     */
    public final PlaybackSession session;

    public final ListenerRegistry5 observers;

    /**
     * Last state for which track notifications were considered. It starts null, so the first
     * non-null state always passes the change check.
     */
    public PlayerState lastState;

    public ObserverDispatcher(Handler2 handler,
                       PlaybackSession session,
                       ListenerRegistry5 observers)
    {
        this.session = session;
        this.observers = observers;
    }

    // Interface methods
    @Override
    public void onStateChanged(PlayerState state) {
        ListenerRegistry5 registry = this.observers;
        // In array mode a throwing observer is caught and its failure is logged, and the remaining
        // observers still run.
        if (registry.useArray) {
            for (Object observer : registry.array) {
                try {
                    ((PlayerListener) observer).onStateUpdated();
                } catch (Throwable e) {
                    PlayerLogger.instance.error(e, "notifyObservers");
                }
            }
        } else {
            // The copy is taken inside the lock and iterated outside it, so listener callbacks run
            // without holding registry.lock. The HashSet also collapses duplicate entries and does
            // not keep registration order.
            HashSet snapshot;
            synchronized (registry.lock) {
                snapshot = CollectionsKt.toHashSet((Iterable) registry.items());
            }
            for (Object observer : snapshot) {
                Object result;
                try {
                    ((PlayerListener) observer).onStateUpdated();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    // The failure is wrapped as a Result and unwrapped on the next line, so the
                    // outcome matches the array branch: the error is logged and the loop continues
                    // with the next listener.
                    result = kotlin.ResultKt.createFailure(e);
                }
                Throwable error = ResultValue.exceptionOrNull(result);
                if (error != null) {
                    PlayerLogger.instance.error(error, "notifyObservers");
                }
            }
        }

        // Reference comparison: an equal but distinct state object still counts as a change.
        if (state != lastState) {
            TrackAvailability trackAvailability = this.session.tracks;
            // With no track availability no track notifications are sent, yet lastState is still
            // updated below.
            if (trackAvailability != null) {
                // Video notifications need stateOf(2) to return exactly 1. TrackInfoFactory.create
                // runs once per listener inside the try, so a failure there is logged like a
                // listener failure.
                if (trackAvailability.stateOf(2) == 1) {
                    ListenerRegistry5 videoRegistry = this.observers;
                    if (videoRegistry.useArray) {
                        for (Object observer : videoRegistry.array) {
                            try {
                                ((PlayerListener) observer).onTrackChanged(TrackType.Video, TrackInfoFactory.create(this.session, state));
                            } catch (Throwable e) {
                                PlayerLogger.instance.error(e, "notifyObservers");
                            }
                        }
                    } else {
                        HashSet snapshot;
                        synchronized (videoRegistry.lock) {
                            snapshot = CollectionsKt.toHashSet((Iterable) videoRegistry.items());
                        }
                        for (Object observer : snapshot) {
                            Object result;
                            try {
                                ((PlayerListener) observer).onTrackChanged(TrackType.Video, TrackInfoFactory.create(this.session, state));
                                result = Unit.INSTANCE;
                            } catch (Throwable e) {
                                result = kotlin.ResultKt.createFailure(e);
                            }
                            Throwable error = ResultValue.exceptionOrNull(result);
                            if (error != null) {
                                PlayerLogger.instance.error(error, "notifyObservers");
                            }
                        }
                    }
                }

                // Audio is checked independently of video, so both, one or neither notification
                // may go out for the same state.
                if (trackAvailability.stateOf(1) == 1) {
                    ListenerRegistry5 audioRegistry = this.observers;
                    if (audioRegistry.useArray) {
                        for (Object observer : audioRegistry.array) {
                            try {
                                ((PlayerListener) observer).onTrackChanged(TrackType.Audio, TrackInfoFactory.create(this.session, state));
                            } catch (Throwable e) {
                                PlayerLogger.instance.error(e, "notifyObservers");
                            }
                        }
                    } else {
                        HashSet snapshot;
                        synchronized (audioRegistry.lock) {
                            snapshot = CollectionsKt.toHashSet((Iterable) audioRegistry.items());
                        }
                        for (Object observer : snapshot) {
                            Object result;
                            try {
                                ((PlayerListener) observer).onTrackChanged(TrackType.Audio, TrackInfoFactory.create(this.session, state));
                                result = Unit.INSTANCE;
                            } catch (Throwable e) {
                                result = kotlin.ResultKt.createFailure(e);
                            }
                            Throwable error = ResultValue.exceptionOrNull(result);
                            if (error != null) {
                                PlayerLogger.instance.error(error, "notifyObservers");
                            }
                        }
                    }
                }
            }

            // Assigned after the notifications, so a listener reading lastState during its
            // callback still sees the previous value.
            this.lastState = state;
        }

    }
}
