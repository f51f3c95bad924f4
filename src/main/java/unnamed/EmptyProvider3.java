/*
 * A stateless ProviderApi with a single shared INSTANCE and no members of its own.
 */
package unnamed;

public final class EmptyProvider3 implements ProviderApi {
    public static final EmptyProvider3 INSTANCE = new EmptyProvider3();
}
