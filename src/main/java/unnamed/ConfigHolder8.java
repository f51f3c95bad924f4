/*
 * Directive observer that carries one mutable dialog state field.
 */
package unnamed;

public final class ConfigHolder8 implements DirectiveObserver {
    public DialogState state;
}
