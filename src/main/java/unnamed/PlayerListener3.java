/*
 * Callback contract for player events; onEvent reads a byte buffer and may throw ParserException.
 */
package unnamed;

public interface PlayerListener3 {
    void onEvent(androidx.media3.common.util.ParsableByteArray reader) throws androidx.media3.common.ParserException;

    void onEnabledChanged(boolean enabled);
    void onProgress(int status, long j);
    void onPublish(TrackFormat trackFormat, IdGenerator coroutine);
    void onStart();

}
