package unnamed;

/**
 * The type that PreviewBinding names: PreviewBinding holds one. It has no member, as none is called so far.
 */
public class PreviewScale {
}
