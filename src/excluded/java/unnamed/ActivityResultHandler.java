/*
 * Receives an activity result and routes it by the mode byte fixed at construction. In mode 0 the
 * result is read as a picked Uri and passed to PickedUriHandler; any other mode reads it as an
 * ImageAction.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.yandex.browser.download.manager.DownloadsActivity;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final byte mode;

    public ActivityResultHandler(byte b) {
        this.mode = b;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                int initMarker = DownloadsActivity.initMarker;
                // A null Uri is dropped without calling the handler, and both branches return
                // normally.
                if (uri != null) {
                    PickedUriHandler.handle(uri);
                    return;
                }
                return;
            default:
                ImageAction action = (ImageAction) obj;
                return;
        }
    }
}
