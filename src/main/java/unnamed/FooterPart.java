package unnamed;

/**
 * The type that ComponentBundle names: ComponentBundle holds one. It has no member, as none is
 * called so far.
 */
public class FooterPart {
}
