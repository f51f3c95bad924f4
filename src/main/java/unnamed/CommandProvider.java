package unnamed;

/**
 * Hands out the commands that a holder such as ProviderWrapper carries.
 */
public interface CommandProvider {
}
