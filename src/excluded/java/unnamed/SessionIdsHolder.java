/*
 * Keeps the ids and URIs of a session, with listener objects bound to it. The constructor builds a
 * SessionCallback of kind 1 and registers a SessionObserver of kind 1 on the source, both with
 * this holder as owner. clear drops the five id and URI fields but keeps source, innerListener and
 * tabWrapper.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class SessionIdsHolder implements Resettable {
    public final SessionCallback innerListener;
    public final PlaylistSource source;
    public UUID keyId;
    public UUID sessionId;
    public UUID downloadId;
    public Uri uri;
    public Uri downloadUri;
    public TabWrapper tabWrapper;

    /**
     * The parameter is a PlaylistValue, stored in the field typed PlaylistSource.
     */
    public SessionIdsHolder(final PlaylistValue source) {
        this.source = source;
        final SessionCallback innerListener = new SessionCallback((byte)1);
        innerListener.owner = this;
        SafePublication.fence();
        this.innerListener = innerListener;
        final SessionObserver observer = new SessionObserver((byte)1);
        observer.owner = this;
        SafePublication.fence();
        source.addObserver(observer);
    }

    @Override
    public final void clear() {
        this.uri = null;
        this.sessionId = null;
        this.downloadUri = null;
        this.downloadId = null;
        this.keyId = null;
    }

    public final UUID getDownloadId() {
        return this.downloadId;
    }

    public final Uri getDownloadUri() {
        return this.downloadUri;
    }

    public final UUID getKeyId() {
        return this.keyId;
    }

    public final UUID getSessionId() {
        return this.sessionId;
    }

    public final Uri getUri() {
        return this.uri;
    }

    /**
     * Of the five id and URI fields, only keyId has a setter in this class.
     */
    public final void setKeyId(final UUID keyId) {
        this.keyId = keyId;
    }
}
