package unnamed;

/**
 * Holds only a SourceProvider. source stays null until assigned.
 */
public final class ProviderHolder12 implements ProviderFactory {
    public SourceProvider source;
}
