package unnamed;

/**
 * The R128 loudness of a track: its true peak and its integrated loudness.
 */
public final class LoudnessInfo {
    public final float truePeak;
    public final float integratedLoudness;

    public LoudnessInfo(float truePeak, float integratedLoudness) {
        this.truePeak = truePeak;
        this.integratedLoudness = integratedLoudness;
    }
}
