// Stand-in for the maker's VoiceReader (com.yandex.voicereader, a reading service; no registry serves it): the service that reads aloud, keeping its playback state.
package com.yandex.voicereader.service;

public class VoiceReaderService extends android.app.Service {
    /** The playback state last set (PlaybackStateCompat values). */
    public volatile int playbackState;

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    /** The connected clients, by their binder. */
    public java.util.Map clients = new java.util.HashMap();
    /** What is being read now, as the media session shows it. */
    public android.support.v4.media.MediaDescriptionCompat currentDescription;
    public Object notificationHelper;
    public static int serviceState;
    public Object sessionToken;
    public void updatePlaybackState(int state) {
        playbackState = state;
    }
}
