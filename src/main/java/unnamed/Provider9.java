/*
 * Supplies a ProviderInstance on demand through its single provide method.
 */
package unnamed;

public interface Provider9 {
    ProviderInstance provide();
}
