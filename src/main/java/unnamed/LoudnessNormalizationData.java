package unnamed;

/**
 * The type that TrackLoudnessData names: TrackLoudnessData holds one. It has no member, as none is called so far.
 */
public class LoudnessNormalizationData {
}
