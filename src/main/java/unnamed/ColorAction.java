package unnamed;

/**
 * The type that ColorValue names: ColorValue is one. It has no member, as none is called so far.
 */
public interface ColorAction {
}
