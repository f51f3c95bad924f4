package unnamed;

/**
 * The type that PlaybackSessionRequest names: PlaybackSessionRequest holds a list of them. It has no member, as none is called so far.
 */
public class PlaybackSession {
}
