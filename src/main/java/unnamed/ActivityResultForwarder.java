/*
 * Adapts ActivityResultListener2 to ActivityResultReceiver by passing each result, unchanged, to
 * delegate.onResult.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResultForwarder implements ActivityResultListener2 {
    public final ActivityResultReceiver delegate;

    public ActivityResultForwarder(ActivityResultReceiver resultHandler) {
        this.delegate = resultHandler;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        this.delegate.onResult(requestCode, resultCode, intent);
    }
}
