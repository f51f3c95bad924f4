/*
 * Implements CommandProvider around a BasicCommands delegate stored at construction.
 */
package unnamed;

public final class ProviderWrapper implements CommandProvider {
    public final BasicCommands delegate;

    public ProviderWrapper(BasicCommands commands) {
        this.delegate = commands;
    }
}
