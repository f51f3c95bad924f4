package unnamed;

import android.content.Context;

/**
 * Gives fingerprint checks the context that they fetch the platform manager from.
 */
public final class FingerprintManagerHolder {
    public final Context context;

    public FingerprintManagerHolder(Context context) {
        this.context = context;
    }
}
