package unnamed;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import java.util.Collections;

/**
 * Hands the consumer a window layout with no display features, as a backend without extensions
 * reports it.
 */
public final class ExtensionsCallbackTask implements Runnable {
    public final byte kind;
    public Consumer consumer;

    public ExtensionsCallbackTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        consumer.accept(new WindowLayoutInfo(Collections.emptyList()));
    }
}
