/*
 * An immutable holder that exposes one SourceData, set in the constructor, through getSource.
 */
package unnamed;

public final class SourceHolder4 extends BaseSourceHolder {
    public final SourceData source;

    public SourceHolder4(SourceData source) {
        this.source = source;
    }

    public final SourceData getSource() {
        return this.source;
    }
}
