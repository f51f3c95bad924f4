/*
 * A WrapperBase around one WrappedItem, which delegate() returns unchanged.
 */
package unnamed;

public final class Wrapper5 extends WrapperBase {
    public final WrappedItem delegate;

    public Wrapper5(WrappedItem delegate) {
        this.delegate = delegate;
    }

    public final WrappedItem delegate() {
        return this.delegate;
    }
}
