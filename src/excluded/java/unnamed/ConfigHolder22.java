/*
 * Mutable holder with a single public field referencing a main activity delegate and no behaviour
 * of its own.
 */
package unnamed;

public final class ConfigHolder22 {
    public MainActivityDelegate config;
}
