/*
 * TypedBox that holds a BoxSource and always reports the same fixed type code.
 */
package unnamed;

public final class TypedBoxWrapper implements TypedBox {
    public final BoxSource source;

    public TypedBoxWrapper(
             final BoxSource source
    ) {
        this.source = source;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
