package unnamed;

import java.util.Map;

/**
 * Every method does nothing, so recording through this instance has no effect.
 */
public final class NoOpListener2 implements EventRecorder {
    public NoOpListener2() {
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
