/*
 * Returns the ProvidedFlow stored in its public field on each get, or null until that field is
 * set.
 */
package unnamed;

public final class ProviderHolder7
implements Provider4 {
    public ProvidedFlow provider;

    @Override
    public final Flow2 get() {
        return this.provider;
    }
}
