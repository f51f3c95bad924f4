package unnamed;

/**
 * The type that StyleChangedEvent holds. It has no member, as none is called so far.
 */
public class StyleValue {
}
