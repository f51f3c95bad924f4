/*
 * BaseHolder subclass that adds one public renderer holder field.
 */
package unnamed;

public final class DataHolder extends BaseHolder {
    public RendererHolder data;
}
