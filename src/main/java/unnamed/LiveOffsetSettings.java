package unnamed;

/**
 * Live playback offsets and speeds read back from a Bundle; unset values hold their markers.
 */
public final class LiveOffsetSettings implements Marker13 {
    public final long mediaTimeMs;
    public final long liveOffsetMs;
    public final long positionMs;
    public final float playbackSpeed;
    public final float minPlaybackSpeed;

    public LiveOffsetSettings(long mediaTimeMs, long liveOffsetMs, long positionMs, float playbackSpeed, float minPlaybackSpeed) {
        this.mediaTimeMs = mediaTimeMs;
        this.liveOffsetMs = liveOffsetMs;
        this.positionMs = positionMs;
        this.playbackSpeed = playbackSpeed;
        this.minPlaybackSpeed = minPlaybackSpeed;
    }
}
