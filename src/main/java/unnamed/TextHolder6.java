/*
 * Node that carries a mutable text string and nothing else.
 */
package unnamed;

public final class TextHolder6 extends NodeBase {
    public String text;
}
