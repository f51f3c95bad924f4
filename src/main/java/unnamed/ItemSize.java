package unnamed;

/**
 * The type that Indicator names: Indicator holds one. It has no member, as none is called so far.
 */
public class ItemSize {
}
