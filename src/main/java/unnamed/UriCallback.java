package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Receives picked URIs and the picker's other calls; UriCallbackDelegate forwards them to one.
 */
public interface UriCallback {
    void dispatchUris(Uri uriMain, List uriList);

    void dispatchUri(Uri uri);

    void clear();

    void forwardMessage(String message);

    void onComplete();

    void onCancel();

    void onEvent(UriCallbackEvent event);
}
