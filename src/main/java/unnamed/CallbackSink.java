package unnamed;

import java.util.Map;

/**
 * Receives the calls that ForwardingCallback passes on: mute state, events with their
 * payload map, start and a label.
 */
public interface CallbackSink {
    void setMuted(boolean muted);

    void dispatch(CallbackEvent event, Map payload);

    void start();

    void setLabel(String label);
}
