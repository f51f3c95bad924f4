package unnamed;

/**
 * Gives commands to run; ProviderWrapper hands a BasicCommands on as one. No member is called yet.
 */
public interface CommandProvider {
}
