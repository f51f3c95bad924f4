/*
 * Wraps an ImageSource as a WrapperBase and keeps it in the final source field.
 */
package unnamed;

public final class ForwardingWrapper3 extends WrapperBase {
    public final ImageSource source;

    public ForwardingWrapper3(ImageSource imageValues) {
        this.source = imageValues;
    }
}
