package unnamed;

import android.media.AudioTrack;

/**
 * The one shape of AnimationOwner that AudioTrackSink uses (its kind 26): a handle on the
 * AudioTrack that the sink builds, which plays, pauses, stops and releases that track.
 * AnimationOwner is a name that several unlike classes of the program share, so this shape has
 * its own name.
 */
public final class AudioTrackWrapper {
    /** The AudioTrack; the sink reads it back by casting. */
    public Object track;

    /**
     * The sink passes kind 26 (this shape among AnimationOwner's kinds) and false; no file reads
     * either back, so they are not kept.
     */
    public AudioTrackWrapper(byte kind, boolean flag) {
    }

    public void play() {
        ((AudioTrack) track).play();
    }

    public void pause() {
        ((AudioTrack) track).pause();
    }

    public void stop() {
        ((AudioTrack) track).stop();
    }

    public void release() {
        ((AudioTrack) track).release();
    }
}
