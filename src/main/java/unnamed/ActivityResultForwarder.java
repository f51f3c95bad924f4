package unnamed;

import android.content.Intent;

public final class ActivityResultForwarder implements ActivityResultListener2 {
    public final ResultHandler2 delegate;

    public ActivityResultForwarder(ResultHandler2 resultHandler) {
        this.delegate = resultHandler;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        this.delegate.onResult(requestCode, resultCode, intent);
    }
}
