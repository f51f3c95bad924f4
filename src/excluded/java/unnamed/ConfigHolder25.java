/*
 * Holds a single mutable config reference and has no behaviour.
 */
package unnamed;

public final class ConfigHolder25 {
    public TaggedHolder config;
}
