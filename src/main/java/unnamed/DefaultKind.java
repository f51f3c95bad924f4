/*
 * Stateless shared Kind instance, reached through INSTANCE.
 */
package unnamed;

public final class DefaultKind implements Kind {
    public static final DefaultKind INSTANCE = new DefaultKind();
}
