/*
 * Mutable holder for a single ErrorReporter2 reference, with no logic.
 */
package unnamed;

public final class ConfigHolder19 {
    public ErrorReporter2 config;
}
