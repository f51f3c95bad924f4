package unnamed;

/**
 * The type that the rendering events hold. It has no member, as none is called so far.
 */
public class PdfDocument2 {
}
