package unnamed;

/**
 * The stream's format information: its sample rate in Hz.
 */
public final class StreamInfo {
    public int sampleRate;
}
