package unnamed;

/** A trace probe, as Logger6's are: a call marks a point that a build may watch; this build watches none. */
public final class PlaybackHandler {
    private PlaybackHandler() {
    }

    public static void log() {
    }
}
