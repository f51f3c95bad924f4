package unnamed;

/**
 * The type that PreferredPackage holds. It has no member, as none is called so far.
 */
public class ItemList5 {
}
