package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler on a MediaCodecPool's thread.
 */
public class CodecHandler extends Handler {
    public CodecHandler(Looper looper) {
        super(looper);
    }
}
