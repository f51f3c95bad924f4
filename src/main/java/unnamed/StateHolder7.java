/*
 * Mutable holder for one PlatformHelper in config, null until assigned.
 */
package unnamed;

public final class StateHolder7 {
    public PlatformHelper config;
}
