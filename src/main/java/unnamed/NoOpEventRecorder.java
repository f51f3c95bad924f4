package unnamed;

import java.util.Map;

/**
 * Every method does nothing, so recording through this instance has no effect.
 */
public final class NoOpEventRecorder implements EventRecorder {
    public NoOpEventRecorder() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void log(String str, String str2) {
    }

    @Override
    public final void log(String str) {
    }

    @Override
    public final void log(String str, Map map) {
    }
}
