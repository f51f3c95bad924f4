/*
 * FrameBase subclass that carries one FrameData, fixed at construction and returned by getData.
 */
package unnamed;

public final class FrameDataHolder extends FrameBase {

    public final FrameData data;

    public FrameDataHolder(FrameData data) {
        this.data = data;
    }

    public final FrameData getData() {
        return this.data;
    }
}
