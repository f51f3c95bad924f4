package unnamed;

/**
 * The type that EntityLongClicked holds. It has no member, as none is called so far.
 */
public class OcrEntity {
}
