/*
 * String node subtype that adds nothing beyond passing its string to StringNode.
 */
package unnamed;

public final class NamedStringNode extends StringNode {
    public NamedStringNode(String str) {
        super(str);
    }
}
