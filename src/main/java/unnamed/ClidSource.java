package unnamed;

/**
 * Gives the clid (the distribution id) to report, or null when there is none.
 */
public interface ClidSource {
    String getClid();
}
