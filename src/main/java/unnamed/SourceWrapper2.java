/*
 * Wraps a single SourceItem in a final, public field.
 */
package unnamed;

public final class SourceWrapper2 extends WrapperBase {
    public final SourceItem source;

    public SourceWrapper2(SourceItem source) {
        this.source = source;
    }
}
