package unnamed;

/** The format of a player track, held beside its variant in TrackInfo2. */
public class TrackFormatInfo {
}
