/*
 * Buffers the most recent URIs dispatched and forwards every call to a delegate when one is set.
 * setDelegate replays the buffered URIs to a newly attached delegate, so URIs that arrive before
 * any delegate exists are not lost. Messages and completion, cancel and other events are not
 * buffered: with no delegate they are dropped.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class UriCallbackDelegate implements UriCallback {
    public UriCallback delegate;
    public PendingUris pendingData;

    /**
     * Setting a non-null delegate hands pendingData to it and then discards pendingData.
     */
    public static void setDelegate(UriCallbackDelegate callbackDelegate, UriCallback uriCallback) {
        callbackDelegate.delegate = uriCallback;
        PendingUris pending = callbackDelegate.pendingData;
        if (pending != null && uriCallback != null) {
            // Cleared before the call so that a setDelegate made from inside the callback cannot
            // replay the same URIs again.
            callbackDelegate.pendingData = null;
            uriCallback.dispatchUris(pending.uri, pending.uris);
        }
    }

    @Override
    public void dispatchUris(Uri uriMain, List uriList) {
        // The data is stored even when a delegate is present and is not cleared after forwarding,
        // so a later setDelegate replays it to the new delegate as well.
        PendingUris targetUriToAPI = new PendingUris();
        targetUriToAPI.uri = uriMain;
        targetUriToAPI.uris = uriList;
        Logger8.trace();
        this.pendingData = targetUriToAPI;
        UriCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.dispatchUris(uriMain, uriList);
        }
    }

    @Override
    public void dispatchUri(Uri uri) {
        // A single URI is sent with an empty list.
        dispatchUris(uri, EmptyListValue.INSTANCE);
    }

    @Override
    public void clear() {
        // Dropping the buffer means a later setDelegate has nothing to replay.
        this.pendingData = null;
        UriCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.clear();
        }
    }

    @Override
    public void forwardMessage(String message) {
        UriCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.forwardMessage(message);
        }
    }

    @Override
    public void onComplete() {
        UriCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onComplete();
        }
    }

    @Override
    public void onCancel() {
        UriCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onCancel();
        }
    }

    @Override
    public void onEvent(UriCallbackEvent event) {
        UriCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onEvent(event);
        }
    }
}
