/*
 * Adds nothing to FlexEngine and is simply a distinct final subtype of it.
 */
package unnamed;

public final class DefaultModule extends FlexEngine {
}
