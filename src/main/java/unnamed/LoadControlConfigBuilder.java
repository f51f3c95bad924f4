package unnamed;

/**
 * The builder of a LoadControlConfig: LoadControlConfig.edit copies a config into one, lets a function
 * change it, and builds the new config.
 */
public final class LoadControlConfigBuilder {
    public int bufferForPlaybackMs;
    public int bufferForPlaybackAfterRebufferMs;
    public long maxBufferMs;
    public int maxBufferBytes;
    public float memoryRatio;
    public int backBufferDurationMs;
    public boolean retainBackBufferFromKeyframe;
    public boolean bufferSizeBySkips;

    public LoadControlConfig build() {
        LoadControlConfig config = new LoadControlConfig();
        config.bufferForPlaybackMs = bufferForPlaybackMs;
        config.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        config.maxBufferMs = maxBufferMs;
        config.maxBufferBytes = maxBufferBytes;
        config.memoryRatio = memoryRatio;
        config.backBufferDurationMs = backBufferDurationMs;
        config.retainBackBufferFromKeyframe = retainBackBufferFromKeyframe;
        config.bufferSizeBySkips = bufferSizeBySkips;
        return config;
    }
}
