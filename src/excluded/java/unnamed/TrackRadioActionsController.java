/*
 * Radio playback controls over a shared playback state. Available actions, queue, station and
 * repeat mode live in property delegates backed by AtomicReference. rewind and skip find the
 * current track in the playback state and wrap a controller action, then send it through
 * performAction. performAction checks the user and the available-action flags before running the
 * action, and only a clear result runs it. Listener calls go to queueActions, and release goes to
 * playerController.
 */
package unnamed;

import com.yandex.music.sdk.authorizer.AccessLevel;
import com.yandex.music.sdk.authorizer.GlobalAccessEventListener$Reason;
import com.yandex.music.sdk.authorizer.data.User;
import com.yandex.music.sdk.radio.RadioPlaybackActions;
import com.yandex.music.sdk.radio.currentstation.Station;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class TrackRadioActionsController implements RadioPlaybackControls {
    /**
     * Property descriptors indexed 0 availableActions, 1 currentQueue, 2 currentStation, 3
     * currentRepeatMode. The getters and setAvailableActions use these same indexes.
     */
    public static final PropertyInfo[] PROPERTIES = {new PropertyRef(TrackRadioActionsController.class, "availableActions",
            "getAvailableActions()Lcom/yandex/music/sdk/radio/RadioPlaybackActions;", 0),
            new PropertyRef(TrackRadioActionsController.class, "currentQueue",
            "getCurrentQueue()Lcom/yandex/music/sdk/radio/TrackRadioPlaybackQueue;", 0),
            new PropertyRef(TrackRadioActionsController.class, "currentStation",
            "getCurrentStation()Lcom/yandex/music/sdk/radio/currentstation/Station;", 0),
            new PropertyRef(TrackRadioActionsController.class, "currentRepeatMode",
            "getCurrentRepeatMode()Lcom/yandex/music/sdk/playback/conductor/RepeatMode;", 0)};
    public AdRuntimeHelper accessState;
    public RendererHolder playbackState;
    public PlaybackClock positionClock;
    public RadioQueueController queueController;
    public RadioPlayerController playerController;
    public DivViewHelper queueActions;
    public RadioStateProperty availableActionsStore;
    public RadioStateProperty currentQueue$delegate;
    public RadioStateProperty currentStation$delegate;
    public RepeatModeDelegate currentRepeatMode$delegate;

    @Override
    public final TrackRadioQueue getCurrentQueue3() {
        AtomicPropertyDelegate delegate = this.currentQueue$delegate;
        PropertyInfo property = PROPERTIES[1];
        // Reads the delegate's AtomicReference directly, so the value is whatever was last stored,
        // possibly null.
        return (TrackRadioQueue) ((AtomicReference) delegate.valueRef).get();
    }

    @Override
    public final void rewind() {
        // Any state other than ActivePlaybackState, such as an idle one, makes rewind do nothing.
        Object value = ((SharedStateHolder2) playbackState.stateHolder).getValue();
        ActivePlaybackState flowStateHolder;
        if (value instanceof ActivePlaybackState) {
            flowStateHolder = (ActivePlaybackState) value;
        } else {
            flowStateHolder = null;
        }
        if (flowStateHolder != null) {
            QueueEntry entry = UiUtils2.currentEntry((QueueSnapshot) flowStateHolder.queueState.getValue());
            if (entry != null) {
                RadioTrack track = (RadioTrack) entry.item;
                if (track != null) {
                    // Computed before the position check, but only the previous-track action uses
                    // it.
                    int index = TrackPositions.indexOf(track);
                    // Past 3.5 seconds into the track, "previous" replays the current one.
                    if (positionClock.positionMs() >= 3500L) {
                        RadioNavigationAction navigationAction = RadioNavigationAction.REPLAY;
                        ControllerAction replayAction = new ControllerAction((byte) 1);
                        replayAction.controller = this;
                        Logger6.mark();
                        performAction(navigationAction, replayAction);
                        return;
                    }
                    RadioNavigationAction navigationAction = RadioNavigationAction.PREV;
                    IndexedControllerAction previousAction = new IndexedControllerAction((byte) 0);
                    previousAction.index = index;
                    previousAction.controller = this;
                    Logger6.mark();
                    performAction(navigationAction, previousAction);
                }
            }
        }
    }

    @Override
    public final RadioPlaybackActions getAvailableActions3() {
        AtomicPropertyDelegate delegate = this.availableActionsStore;
        PropertyInfo property = PROPERTIES[0];
        // Returns the value last stored by setAvailableActions.
        return (RadioPlaybackActions) ((AtomicReference) delegate.valueRef).get();
    }

    @Override
    public final Station getCurrentStation3() {
        AtomicPropertyDelegate delegate = this.currentStation$delegate;
        PropertyInfo property = PROPERTIES[2];
        return (Station) ((AtomicReference) delegate.valueRef).get();
    }

    @Override
    public final void addQueueListener(RadioListener queueListener) {
        queueActions.addListener(queueListener);
    }

    @Override
    public final Object accept(FeatureVisitor visitor) {
        // Lets the visitor dispatch on this concrete type.
        return visitor.visit(this);
    }

    @Override
    public final void removeQueueListener(RadioListener queueListener) {
        queueActions.removeListener(queueListener);
    }

    @Override
    public final void release() {
        playerController.release();
    }

    @Override
    public final void skip() {
        // Same lookup as rewind: no active state, entry or track means no skip.
        Object value = ((SharedStateHolder2) playbackState.stateHolder).getValue();
        ActivePlaybackState flowStateHolder;
        if (value instanceof ActivePlaybackState) {
            flowStateHolder = (ActivePlaybackState) value;
        } else {
            flowStateHolder = null;
        }
        if (flowStateHolder != null) {
            QueueEntry entry = UiUtils2.currentEntry((QueueSnapshot) flowStateHolder.queueState.getValue());
            if (entry != null) {
                RadioTrack track = (RadioTrack) entry.item;
                if (track != null) {
                    int index = TrackPositions.indexOf(track);
                    RadioNavigationAction navigationAction = RadioNavigationAction.SKIP;
                    IndexedControllerAction skipAction = new IndexedControllerAction((byte) 1);
                    skipAction.controller = this;
                    // The index ties the skip to the track that was current when the click was
                    // handled.
                    skipAction.index = index;
                    Logger6.mark();
                    performAction(navigationAction, skipAction);
                }
            }
        }
    }

    /**
     * Gates a navigation action on the current user and on the available-action flags. The action
     * runs only when availability has ordinal 0. Every other outcome logs and returns without
     * running it.
     */
    public final void performAction(RadioNavigationAction radioPlaybackAction, Function0 action) {
        AdRuntimeHelper accessState = this.accessState;
        UserHolder userHolder = (UserHolder) accessState.userSource;
        // Read once, so all flag checks below see one snapshot.
        RadioPlaybackActions actions = getAvailableActions3();
        int ordinal = radioPlaybackAction.ordinal();
        RadioActionAvailability availability;
        // Ordinal 0 checks actions.c, 1 checks actions.b and 2 checks actions.a. A null user or a
        // false user.c yields NOT_AVAILABLE_NO_SUBSCRIPTION before any flag is read.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // An ordinal outside 0..2 is reported and the action is dropped.
                    ErrorReporter3.unexpectedValue();
                    return;
                }
                User user = (User) ((ConfigSource) userHolder).user;
                availability = user != null && user.c
                        ? !actions.a ? RadioActionAvailability.NOT_AVAILABLE : RadioActionAvailability.AVAILABLE
                        : RadioActionAvailability.NOT_AVAILABLE_NO_SUBSCRIPTION;
            } else {
                User user = (User) ((ConfigSource) userHolder).user;
                availability = user != null && user.c
                        ? !actions.b ? RadioActionAvailability.NOT_AVAILABLE : RadioActionAvailability.AVAILABLE
                        : RadioActionAvailability.NOT_AVAILABLE_NO_SUBSCRIPTION;
            }
        } else {
            User user = (User) ((ConfigSource) userHolder).user;
            availability = user != null && user.c
                    ? !actions.c ? RadioActionAvailability.NOT_AVAILABLE : RadioActionAvailability.AVAILABLE
                    : RadioActionAvailability.NOT_AVAILABLE_NO_SUBSCRIPTION;
        }
        int availabilityOrdinal = availability.ordinal();
        if (availabilityOrdinal != 0) {
            if (availabilityOrdinal != 1) {
                // Ordinal 2 also notifies access listeners, with SUBSCRIPTION and RADIO_SKIP, for
                // every action kind, not only skip.
                if (availabilityOrdinal == 2) {
                    Logs.log(3, "TrackRadioActionsAccessController", null,
                            "Navigation not possible due to lack of subscription");
                    ((GlobalAccessNotifier) accessState.accessNotifier).notifyAccessChanged(AccessLevel.SUBSCRIPTION,
                            GlobalAccessEventListener$Reason.RADIO_SKIP);
                    return;
                }
                ErrorReporter3.unexpectedValue();
                return;
            }
            // Ordinal 1 is logged at level 5 and the action is dropped.
            Logs.log(5, "TrackRadioActionsAccessController", null,
                    "UI navigation signal, however buttons should not be available");
            return;
        }
        action.invoke();
    }

    public final void setAvailableActions(RadioPlaybackActions radioPlaybackActions) {
        // PROPERTIES[0] matches the descriptor that getAvailableActions3 uses.
        this.availableActionsStore.swapValue(PROPERTIES[0], this, radioPlaybackActions);
    }
}
