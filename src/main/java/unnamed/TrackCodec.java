package unnamed;

/**
 * The audio codec of a cached music track (MusicUtils.parseCodec reads these from the cache's
 * "codec" column).
 */
public enum TrackCodec {
    AAC,
    AAC_MP4,
    HE_AAC,
    HE_AAC_MP4,
    MP3,
    FLAC,
    FLAC_MP4,
    UNKNOWN
}
