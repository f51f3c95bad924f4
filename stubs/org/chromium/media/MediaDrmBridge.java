// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.media;

import android.media.MediaDrm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/** The DRM of media; with no media engine, it has no sessions. */
public class MediaDrmBridge {
    /** The Widevine scheme. */
    public static final UUID n = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    /** The session of an id, or null. */
    public <T> T g(byte[] sessionId) {
        return null;
    }

    private final List<Object> pendingReleases = new ArrayList<>();

    /** Runs a task of a session. */
    public void c(Object session, Runnable task) {
        task.run();
    }

    /** The key request of a session; with no DRM engine, none. */
    public MediaDrm.KeyRequest e(Object session, byte[] initData, String licenseServerUrl, int keyType, HashMap<String, String> optionalParameters) {
        return null;
    }

    /** Sends a key request to the license server; with no network, nothing is sent. */
    public void p(Object session, MediaDrm.KeyRequest request) {
    }

    /** Registers a pending key release. */
    public void t(Object release) {
        pendingReleases.add(release);
    }

    /** Tells the native side that a session's request failed. */
    public void l(long sessionId, long errorCode, String message) {
    }
}
