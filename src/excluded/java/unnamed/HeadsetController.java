/*
 * Applies headset and audio events to a playback session by dispatching player commands through
 * the session's dispatcher. handleEvent first acts on the player according to the event ordinal.
 * Then, if the media controller holds a pending action, it clears that action and launches it on
 * the controller's scope, but only for ordinals 0 and 1. The ducked flag and savedVolume let a
 * later un-duck restore the volume read before ducking. unregister abandons audio focus and
 * detaches the headset receiver.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;

public final class HeadsetController {
    public PlayableMapper playbackSession;
    public AudioFocusManager audioFocus;
    public HeadsetActionHandler mediaController;
    public CompositeCallback eventSink;
    public AppServiceHub headsetReceiver;
    /**
     * True only between a duck that actually lowered the volume and the next restore, so a volume
     * that was never saved is never restored.
     */
    public boolean ducked;
    public float savedVolume;

    // Lowers the volume to 0.16 while ducked and restores the saved volume afterwards.
    public final void setDucked(PlayableMapper playbackSession, boolean awake) {
        // With awake true, the current volume is queried first. At or below 0.16 nothing changes
        // and ducked stays false, so 0.1 is left alone; 0.8 is saved and replaced by 0.16.
        if (awake) {
            ActionDispatcher11 actionDispatcher11 = (ActionDispatcher11) playbackSession.dispatcher;
            PlayerCommand volumeQuery = new PlayerCommand((byte) 6);
            volumeQuery.target = playbackSession;
            Logger8.trace();
            float volume = ((Number) actionDispatcher11.request(volumeQuery)).floatValue();
            if (volume > 0.16F) {
                this.savedVolume = volume;
                this.ducked = true;
                actionDispatcher11 = (ActionDispatcher11) playbackSession.dispatcher;
                VolumeCommand duckCommand = new VolumeCommand((byte) 1);
                duckCommand.target = playbackSession;
                duckCommand.volume = 0.16F;
                Logger8.trace();
                actionDispatcher11.dispatch(duckCommand);
            }
        } else if (this.ducked) {
            this.ducked = false;
            float restoredVolume = this.savedVolume;
            ActionDispatcher11 actionDispatcher11 = (ActionDispatcher11) playbackSession.dispatcher;
            VolumeCommand restoreCommand = new VolumeCommand((byte) 1);
            restoreCommand.target = playbackSession;
            restoreCommand.volume = restoredVolume;
            Logger8.trace();
            actionDispatcher11.dispatch(restoreCommand);
        }
    }

    public final void handleEvent(HeadsetEvent event) {
        PlayableMapper playbackSession = this.playbackSession;
        CopyOnWriteArrayList logsList = Logs.listeners;
        switch (event.ordinal()) {
            case 0:
                // Ordinal 0 first undoes any ducking, so the restored volume is in place before
                // command 11 is dispatched.
                this.setDucked(playbackSession, false);
                ActionDispatcher11 actionDispatcher11 = (ActionDispatcher11) playbackSession.dispatcher;
                PlayerCommand command11 = new PlayerCommand((byte) 11);
                command11.target = playbackSession;
                Logger8.trace();
                actionDispatcher11.dispatch(command11);
                break;
            case 1:
                ActionDispatcher11 actionDispatcher8 = (ActionDispatcher11) playbackSession.dispatcher;
                PlayerCommand command0 = new PlayerCommand((byte) 0);
                command0.target = playbackSession;
                Logger8.trace();
                actionDispatcher8.dispatch(command0);
                break;
            case 2:
                ActionDispatcher11 actionDispatcher = (ActionDispatcher11) playbackSession.dispatcher;
                PlayerCommand command9 = new PlayerCommand((byte) 9);
                command9.target = playbackSession;
                Logger8.trace();
                actionDispatcher.dispatch(command9);
                break;
            case 3:
                this.setDucked(playbackSession, true);
                break;
            default:
                // For unmatched ordinals, the pending-action step below is never reached.
                ErrorReporter3.noWhenBranchMatched();
                return;
        }

        HeadsetActionHandler mediaController = this.mediaController;
        CoroutineScope5 scope = mediaController.scope;
        Function2 function2 = mediaController.pendingAction;
        // For ordinals 0 and 1, the pending action is cleared before its launch, so it runs at
        // most once. Ordinals 2 and 3 leave it in place for a later event.
        if (function2 != null) {
            switch (event.ordinal()) {
                case 0:
                    mediaController.pendingAction = null;
                    Coroutines.launch(scope, null, null, new PendingActionTask(function2, null, (byte) 0), 3);
                    break;
                case 1:
                    mediaController.pendingAction = null;
                    Coroutines.launch(scope, null, null, new PendingActionTask(function2, null, (byte) 1), 3);
                    break;
                case 2:
                case 3:
                    break;
                default:
                    ErrorReporter3.noWhenBranchMatched();
            }
        }
    }

    public final void unregister() {
        CopyOnWriteArrayList listeners = Logs.listeners;
        this.audioFocus.abandonFocus();
        AppServiceHub headsetReceiver = this.headsetReceiver;
        headsetReceiver.store = null;

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a repeated unregister lands in the catch and is logged at level 5 instead
        // of propagating.
        try {
            Context context = (Context) headsetReceiver.context;
            MultiReceiver receiver = (MultiReceiver) headsetReceiver.helper;
            context.unregisterReceiver(receiver);
        } catch (Exception exception) {
            Logs.log(5, null, null, "HeadsetController.unregister with exception: " + exception);
        }
    }
}
