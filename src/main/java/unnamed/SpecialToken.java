package unnamed;

/**
 * A special token compared by identity (Sentinel).
 */
public interface SpecialToken {
}
