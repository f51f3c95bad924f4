package unnamed;

import java.util.ArrayList;

/**
 * A voice engine's listeners and state. Setting the state or refreshing tells every listener.
 */
public class VoiceEngine {
    /** The state of an engine that does not listen. */
    public static final String DEFAULT_STATE = "idle";

    public final ArrayList listeners = new ArrayList();
    public Object state = DEFAULT_STATE;

    public final ArrayList getListeners() {
        return listeners;
    }

    public final void setState(Object state) {
        this.state = state;
        refresh();
    }

    public final void refresh() {
        for (Object listener : new ArrayList(listeners)) {
            ((VoiceEngineListener) listener).onChanged();
        }
    }
}
