package unnamed;

/**
 * What an attachment is bound to.
 */
public final class Binding {
}
