package unnamed;

/**
 * Adds nothing to BaseComponent2; all behaviour is inherited.
 */
public final class EmptyStub extends BaseComponent2 {
}
