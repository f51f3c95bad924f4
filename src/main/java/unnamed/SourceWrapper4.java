/*
 * NodeType that holds a reference to one SourceNode, fixed at construction.
 */
package unnamed;

public final class SourceWrapper4 extends NodeType {
    public final SourceNode source;

    public SourceWrapper4(SourceNode source) {
        this.source = source;
    }
}
