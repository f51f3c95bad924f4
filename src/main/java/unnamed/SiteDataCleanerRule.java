package unnamed;

/**
 * The logger slot of the network settings (NetworkConfig3.logger); no caller in the build reads a
 * member of it yet.
 */
public class SiteDataCleanerRule {
}
