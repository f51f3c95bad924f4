package unnamed;

/** Where laid-out elements are drawn. */
public class RenderTarget {
}
