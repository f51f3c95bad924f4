/*
 * Remote callback interface that receives a playback state change split into five parts, delivered
 * in one call.
 */
package unnamed;

public interface RemotePlaybackStateListener
        extends RemoteInterface {

    void onStateChanged(String playableChanges, String contextChanges,
                        StringFieldMessage queueChanges, PlaybackEntry[] orderChanges,
                        ChannelClient userChanges);
}
