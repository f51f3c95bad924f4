// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.media;

import java.util.UUID;

/** The DRM of media; with no media engine, it has no sessions. */
public class MediaDrmBridge {
    /** The Widevine scheme. */
    public static final UUID n = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    /** The session of an id, or null. */
    public <T> T g(byte[] sessionId) {
        return null;
    }

    /** Tells the native side that a session's request failed. */
    public void l(long sessionId, long errorCode, String message) {
    }
}
