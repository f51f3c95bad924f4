package unnamed;

import android.util.Log;

/** Reports a condition that parsed data failed to meet; the caller then gives up. */
public final class ByteTag2 {
    private ByteTag2() {
    }

    public static void reportFailure(String message) {
        Log.e("ByteTag2", message);
    }
}
