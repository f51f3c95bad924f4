package unnamed;

/**
 * Adds nothing to BaseComponent; all behaviour is inherited.
 */
public final class EmptyStub extends BaseComponent {
}
