package unnamed;

/** How a ValueCheck reports a failure; ValueCheck keeps it and reads nothing of it. */
public final class EmptyTrackInfoType2 {
}
