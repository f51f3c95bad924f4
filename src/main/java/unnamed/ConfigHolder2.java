/*
 * Mutable holder for a single app config, which is null until set.
 */
package unnamed;

public final class ConfigHolder2 {

  public AppConfig config;
}
