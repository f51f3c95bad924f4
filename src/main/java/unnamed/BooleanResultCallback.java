/*
 * Wraps a callback so that a Boolean result reaches it as a BooleanResult carrying the source,
 * session id, tab id and private flag fixed at construction.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultCallback implements Callback {
    public final boolean isPrivate;

    public final Callback delegate;
    public final String sessionId, tabId;

    public final TabSource source;

    public BooleanResultCallback(Callback delegate, TabSource source, String sessionId, String tabId, int isPrivate) {
        this.delegate = delegate;
        this.source = source;
        this.sessionId = sessionId;
        this.tabId = tabId;
        // Any non-zero value marks the result as private.
        this.isPrivate = isPrivate != 0;
    }

    public final void onResult(Object bool) {
        BooleanResult result = new BooleanResult();
        result.source = this.source;
        result.sessionId = sessionId;
        result.tabId = tabId;
        result.isPrivate = isPrivate;
        // A non-Boolean result throws ClassCastException here, while null passes through as a null
        // value.
        result.value = (Boolean) bool;
        Logger8.log();
        this.delegate.onResult(result);
    }
}
