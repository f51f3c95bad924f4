/*
 * Callback interface for player events: buffering, seeking, playback state, tracks, media loading,
 * volume, rate, quality, session lifecycle, size, stats and errors. It also inherits BaseListener
 * and Destroyable. Implementers must supply every method, since none has a default.
 */
package unnamed;

import java.util.Map;

public interface PlayerEventListener extends BaseListener, Destroyable {

    void onBufferRange(int startMs, int endMs);

    void onBufferStart();

    void onBufferEnd();

    void onSeekStart();

    void onPlayingChanged(boolean isPlaying);

    void onTrackChanged(int type, int index, int groupIndex, int trackIndex, String audio, String subtitle);

    void onErrorMessage(String error);

    /**
     * Takes the same parameter types as onMediaPrepared.
     */
    void onMediaLoaded(String url, String title, BaseState frameSize, boolean end);

    void onVolumeChanged(int volume);

    void onRateChanged(int rate);

    void onQualityChanged(int quality);

    void onLoadingChanged(int endMs);

    void onSubtitleChanged(int subtitle);

    void onAudioChanged(int audio);

    void onStalled();

    void onHeadersChanged(String loadUrl, String headers);

    void onStateChanged(int state);

    void onPositionChanged(int positionMs);

    void onDurationChanged(int durationMs);

    /**
     * bufferedPercent is a long here but an int in onProgressChanged.
     */
    void onTimeUpdated(int bufferedMs, long bufferedPercent);

    void onFrameRendered(int position);

    void flush();

    void onSessionStart();

    void onStatsUpdated(Map stats);

    void onBitrateChanged(int bitrate);

    /**
     * Takes an int and a boolean, unlike the other single-value change callbacks.
     */
    void onFlagChanged(int sessionSecond, boolean flag);

    void onSizeChanged(int width, int height);

    void onSessionEnd();

    void onMediaPrepared(String url, String title, BaseState frameSize, boolean end);

    void onSeekComplete(int positionMs);

    void onCaptionShown(int state, CharSequence caption);

    void onCodecChanged(int width, String height);

    void onMuteChanged(boolean muted);

    void onResolutionChanged(int width, int height);

    void onReset();

    void onEventLogged(String key, String category, String value);

    void onErrorCode(int code);

    void onRetry(int attempt);

    void onProgressChanged(int totalMs, int bufferedPercent);
}
