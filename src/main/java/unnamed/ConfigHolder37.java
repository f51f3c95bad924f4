/*
 * Mutable holder for one HostConfig, which stays null until set.
 */
package unnamed;

public final class ConfigHolder37 {
    public HostConfig config;
}
