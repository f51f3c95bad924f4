/*
 * Routes playback events for three roles picked by kind: a headset controller, a fan-out source,
 * and a holder that only toggles the media controller. In the fan-out role, each registered
 * listener gets source.currentEvent() rather than the event received.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher4 {
    public final byte kind;
    public Object target;

    public EventDispatcher4(byte kind) {
        this.kind = kind;
    }

    public void handle(PlaybackEvent event) {
        switch (kind) {
            case 0: {
                HeadsetController controller = (HeadsetController) target;
                // With an active playback session the event is not forwarded; audio focus is
                // requested instead.
                if (controller.playbackSession.isActive()) {
                    controller.audioFocus.requestFocus();
                } else {
                    controller.handleEvent(event);
                }
                return;
            }
            case 1: {
                EventSource source = (EventSource) target;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not change this pass.
                for (EventDispatcher4 listener : (CopyOnWriteArrayList<EventDispatcher4>) source.listeners.items) {
                    listener.handle(source.currentEvent());
                }
                return;
            }
            default: {
                HeadsetController controller = ((HeadsetHolder) target).controller;
                // Enables the media controller exactly when EmptyFrameSet.EMPTY holds at least one
                // frame; the event itself is not used.
                boolean active = EmptyFrameSet.EMPTY.frames.size() > 0;
                controller.mediaController.enabled = active;
                return;
            }
        }
    }

    public void dispatch(PlaybackEvent event) {
        switch (kind) {
            case 0: {
                ((HeadsetController) target).handleEvent(event);
                return;
            }
            case 1: {
                EventSource source = (EventSource) target;
                if (source.isMuted()) {
                    return;
                }
                for (EventDispatcher4 listener : (CopyOnWriteArrayList<EventDispatcher4>) source.listeners.items) {
                    listener.dispatch(source.currentEvent());
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    private void handleInternal(PlaybackEvent event) {
    }
}
