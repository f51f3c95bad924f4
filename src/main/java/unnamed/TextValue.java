/*
 * A ValueNode holding one String, fixed at construction.
 */
package unnamed;

final public class TextValue extends ValueNode {

    public final String text;

    public TextValue(String str) {
        this.text = str;
    }
}
