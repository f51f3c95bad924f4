package unnamed;

/**
 * The type that SessionTiming names: SessionTiming holds two. It has no member, as none is called so far.
 */
public class Timestamp {
}
