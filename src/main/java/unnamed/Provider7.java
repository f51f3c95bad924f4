package unnamed;

/**
 * Builds an ActivityComponentHost.
 */
public interface Provider7 {
    ActivityComponentHost build();
}
