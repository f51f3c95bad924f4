/*
 * Implements MediaPlayerControl by posting events to a single EventSink, mostly as singleton event
 * objects wrapped in a new PlayerEvent. prepare routes each command to one event by type or by
 * equality with a command singleton. setListener writes into the PlayerState held by stateHolder,
 * and getSurfaceInfo reads from sessionHolder's provider. destroy tears down the bridge, then
 * releases the capture handle when config allows, then posts a detach event and cancels the
 * lifecycle scope.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.graphics.Bitmap;

/**
 * Turns MediaPlayerControl calls into events on eventSink. Most methods only post an event and
 * touch no player state.
 */
public final class PlayerEventHandler implements MediaPlayerControl {
    public FourSlotHolder sessionHolder;
    public Provider6 playerHolder;
    public FeatureState3 config;
    /**
     * Every posting method sends to this one sink, so consumers see prepare, pause, resume and
     * close events interleaved on it.
     */
    public EventSink eventSink;
    /**
     * destroy checks whether this scope is active before posting the detach event, then cancels
     * it, so the scope also serves as a once-only flag.
     */
    public kotlinx.coroutines.CoroutineScope lifecycle;
    public StateHolder stateHolder;
    /**
     * May be null, in which case destroy skips the whole bridge teardown.
     */
    public PlayerBridge bridge;

    @Override
    public final void prepare(PlayerCommand command, boolean priority) {
        EventSink events = this.eventSink;
        // Bitmap commands are matched by type, and the bitmap reference is copied into a new
        // BitmapEvent on each call.
        if (command instanceof BitmapCommand) {
            Bitmap bitmap = ((BitmapCommand) command).bitmap;
            BitmapEvent event = new BitmapEvent();
            event.bitmap = bitmap;
            Logger8.log();
            events.post(new PlayerEvent(event));
            return;
        }
        // Ready and ended commands are compared with equals against their singletons, and each
        // post reuses the singleton event inside a fresh PlayerEvent.
        if (command.equals(ReadyCommand.INSTANCE)) {
            ReadyEvent readyEvent = ReadyEvent.INSTANCE;
            events.post(new PlayerEvent(readyEvent));
            return;
        }
        if (command.equals(EndedCommand.INSTANCE)) {
            EndedEvent endedEvent = EndedEvent.INSTANCE;
            events.post(new PlayerEvent(endedEvent));
            return;
        }
        // Pause and resume events are posted bare, not wrapped in PlayerEvent, so consumers must
        // accept both shapes.
        if (command.equals(PauseCommand.INSTANCE)) {
            PausedEvent pausedEvent = PausedEvent.INSTANCE;
            events.post(pausedEvent);
            return;
        }
        if (command.equals(ResumeCommand.INSTANCE)) {
            ResumedEvent resumedEvent = ResumedEvent.INSTANCE;
            events.post(resumedEvent);
            return;
        }
        // All four error fields are copied one-to-one into a new ErrorEvent: type, message, url
        // and details.
        if (command instanceof ErrorCommand) {
            ErrorCommand e = (ErrorCommand) command;
            String type = e.type;
            String message = e.message;
            String str = e.url;
            String details = e.details;
            
            ErrorEvent errorEvent = new ErrorEvent();
            errorEvent.type = type;
            errorEvent.message = message;
            errorEvent.url = str;
            errorEvent.details = details;
            Logger8.log();
            events.post(new PlayerEvent(errorEvent));
            return;
        }
        // Any command not matched above ends here, so a new command type needs its own branch
        // before this line.
        Assertions.fail();
    }

    @Override
    public final boolean isPlaying() {
        // Posts a bare PlayingEvent and returns true on every call, whatever the player is doing.
        EventSink eventSink = this.eventSink;
        PlayingEvent playingEvent = PlayingEvent.INSTANCE;
        eventSink.post(playingEvent);
        return true;
    }

    @Override
    public final void setConfig(SearchImage config) {
        EventSink eventSink = this.eventSink;
        // The image is wrapped twice, first in a ConfigEvent and then in a PlayerEvent.
        ConfigEvent configEvent = new ConfigEvent();
        configEvent.image = config;
        Logger8.log();
        eventSink.post(new PlayerEvent(configEvent));
    }

    @Override
    public final void onAttached() {
        EventSink eventSink = this.eventSink;
        AttachedEvent attachedEvent = AttachedEvent.INSTANCE;
        eventSink.post(new PlayerEvent(attachedEvent));
    }

    @Override
    public final void setListener(PlayerListener listener) {
        // Mutates the PlayerState currently held in place. The holder must be non-empty and
        // contain a PlayerState.
        StateHolder stateHolder = this.stateHolder;
        Object obj = stateHolder.get();
        PlayerState newState = (PlayerState) obj;
        newState.listener = listener;
    }

    @Override
    public final void pause() {
        // Posts the same bare PausedEvent that prepare posts for a PauseCommand, so consumers
        // cannot tell the two sources apart.
        EventSink eventSink = this.eventSink;
        PausedEvent pausedEvent = PausedEvent.INSTANCE;
        eventSink.post(pausedEvent);
    }

    @Override
    public final void destroy() {
        // The job is cancelled before the reader is reset and the dispatcher destroyed. Clearing
        // holder.dispatcher afterwards means a later destroy finds null and skips
        // eventDispatcher.destroy().
        PlayerBridge bridge = this.bridge;
        if (bridge != null) {
            Job job = bridge.job;
            if (job != null) {
                job.cancel(null);
            }
            bridge.reader.reset(null);
            PlayerHolder2 holder = (PlayerHolder2) bridge.holder.target;
            EventDispatcher6 eventDispatcher = (EventDispatcher6) holder.dispatcher;
            if (eventDispatcher != null) {
                eventDispatcher.destroy();
            }
            holder.dispatcher = null;
        }
        // The capture handle is released only when config.enabled is set, and it is read through
        // playerHolder's third slot.
        if (this.config.enabled) {
            SlotHolder slotHolder = (SlotHolder) this.playerHolder.get();
            CaptureHolder captureHolder = (CaptureHolder) slotHolder.third.get();
            // getAndSet(null) hands the handle out once, so a repeated destroy never finishes it
            // twice.
            CaptureHandle captureHandle = (BaseCaptureController) captureHolder.session.ref.getAndSet(null);
            if (captureHandle != null) {
                captureHandle.finish();
            }
        }
        // The detach event and the cancel run only while the scope is active, so a second destroy
        // posts no second DetachEvent.
        if (!kotlinx.coroutines.CoroutineScopeKt.isActive(this.lifecycle)) {
            return;
        }
        EventSink eventSink = this.eventSink;
        DetachEvent detachEvent = DetachEvent.INSTANCE;
        eventSink.post(detachEvent);
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.lifecycle, null);
    }

    @Override
    public final boolean isPrepared() {
        // Reports false every time, whatever has been posted.
        return false;
    }

    @Override
    public final CameraCallback getSurfaceInfo() {
        // Casts whatever the provider returns to ActionDispatcher10, so a provider yielding
        // another type throws ClassCastException here.
        return (ActionDispatcher10) this.sessionHolder.provider.get();
    }

    @Override
    public final boolean isReady() {
        // Posts a wrapped ReadyStateEvent and always returns true.
        EventSink eventSink = this.eventSink;
        ReadyStateEvent readyStateEvent = ReadyStateEvent.INSTANCE;
        eventSink.post(new PlayerEvent(readyStateEvent));
        return true;
    }

    @Override
    public final void resume() {
        // Posts ResumingEvent, which is a different event from the ResumedEvent that prepare posts
        // for a ResumeCommand.
        EventSink eventSink = this.eventSink;
        ResumingEvent resumingEvent = ResumingEvent.INSTANCE;
        eventSink.post(resumingEvent);
    }

    @Override
    public final boolean onClose() {
        // Returns true after posting the bare CloseEvent.
        EventSink eventSink = this.eventSink;
        CloseEvent closeEvent = CloseEvent.INSTANCE;
        eventSink.post(closeEvent);
        return true;
    }

    /**
     * Posts nothing and changes no state.
     */
    @Override
    public final void stop() {
    }

    /**
     * Posts nothing and changes no state.
     */
    @Override
    public final void start() {
    }
}
