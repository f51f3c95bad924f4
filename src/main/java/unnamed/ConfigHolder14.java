/*
 * Mutable holder for one AnalyticsSink reference; it adds no behaviour.
 */
package unnamed;

public final class ConfigHolder14 {
   public AnalyticsSink config;
}
