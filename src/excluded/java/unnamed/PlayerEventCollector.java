/*
 * Sends playback events to eventSink for each value a flow emits, and kind decides how the value
 * is read. Kind 0 takes a Pair and sends Network, kind 1 inspects a PlayerEvent, and any other
 * kind takes a String and sends Login. eventSink has to be assigned before the first emit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

import ru.yandex.music.data.audio.Track;

public final class PlayerEventCollector implements FlowCollector2 {

    public final byte kind;

    public PlayerEventCollector(byte kind) {
        this.kind = kind;
    }

    public EventSink eventSink;

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch(kind) {
            case 0: {
                // Network status event.
                Pair networkState = (Pair) value;
                eventSink.send(PlaybackEvent.Network);
                return Unit.INSTANCE;
            }
            case 1: {
                PlayerEvent ev = (PlayerEvent) value;
                PlayerState2 state = ev.getState();
                boolean paused;
                // Only StartEvent and StopEvent lead to the check below; the other listed types
                // return without sending, and an unlisted type is reported and makes emit return
                // null instead of Unit.
                if (ev instanceof StartEvent) {
                    paused = true;
                } else if (ev instanceof StopEvent) {
                    paused = (true);
                } else if (ev instanceof PauseEvent
                        || ev instanceof ResumeEvent
                        || ev instanceof SeekEvent
                        || ev instanceof VolumeEvent
                        || ev instanceof ErrorEvent
                        || ev instanceof BufferEvent
                        || ev instanceof EndEvent
                        || ev instanceof ProgressEvent
                        || ev instanceof RepeatEvent) {
                    paused = false;
                } else {
                    ErrorReporter3.report();
                    return null;
                }
                if (paused) {
                    Labelled current = state.getCurrent();
                    // Pause is sent only when the current item passes BOOLEAN_CHECK and holds an
                    // offline track; a null track sends nothing.
                    boolean isPlaying = (Boolean) ContentBinder.evaluate(current, TypedStrategy.BOOLEAN_CHECK);
                    if (!isPlaying) {
                        return Unit.INSTANCE;
                    }

                    Track track = current.getItem();
                    boolean isOffline = track != null && track.offline;
                    if (isOffline) {
                        eventSink.send(PlaybackEvent.Pause);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The string itself is not read.
                String login = (String) value;
                eventSink.send(PlaybackEvent.Login);
                return Unit.INSTANCE;
            }
        }
    }

}
