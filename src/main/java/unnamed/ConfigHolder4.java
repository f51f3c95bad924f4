/*
 * Mutable holder for a single ConfigState, null until assigned.
 */
package unnamed;

public final class ConfigHolder4 {
    public ConfigState state;
}
