package unnamed;

/**
 * Builds an ActivityComponentHost.
 */
public interface ActivityComponentHostBuilder {
    ActivityComponentHost build();
}
