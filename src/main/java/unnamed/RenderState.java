/*
 * Mutable holder for a content reference, a count and a layout result.
 */
package unnamed;

public final class RenderState {
    public ContentHolder content;
    public int count;
    public DivLayoutResult composable;

    public RenderState() {
    }
}
