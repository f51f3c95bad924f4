/*
 * Adds the paint-measured width of each string passed to addText onto the running width total.
 */
package unnamed;

public final class TextWidthAccumulator extends SurfaceUtils {
    public float width;
    public ClientBuilder builder;

    @Override
    public final void addText(String str) {
        width = ((TextPaintHolder) builder.paintHolder).paint.measureText(str) + width;
    }
}
