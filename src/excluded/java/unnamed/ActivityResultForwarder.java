package unnamed;

import android.content.Intent;

public final class ActivityResultForwarder implements ActivityResultListener {
    public final ResultHandler delegate;

    public ActivityResultForwarder(ResultHandler resultHandler) {
        this.delegate = resultHandler;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        this.delegate.onResult(requestCode, resultCode, intent);
    }
}
