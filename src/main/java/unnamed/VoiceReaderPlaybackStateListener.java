package unnamed;

/** Hears each change of a voice reader's playback state code (VoiceReaderSessionCallback calls it). */
public interface VoiceReaderPlaybackStateListener {
    void onStateChanged(int state);
}
