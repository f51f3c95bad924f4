package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the given looper; kind tells its users apart (2: SessionLogger's thread).
 */
public final class LooperHandler extends Handler {
    public final byte kind;

    public LooperHandler(Looper looper, byte kind) {
        super(looper);
        this.kind = kind;
    }
}
