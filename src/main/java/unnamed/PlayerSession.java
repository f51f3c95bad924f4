/*
 * Exposes a session handle and lets callers mute or set an integer volume.
 */
package unnamed;

public interface PlayerSession {
    SessionHandle getSession();

    void setMuted(boolean muted);

    void setVolume(int level);
}
