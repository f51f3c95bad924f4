package unnamed;

/**
 * The type that SessionBatch names: SessionBatch holds a list of them. It has no member, as none is called so far.
 */
public class TrackResponse {
}
