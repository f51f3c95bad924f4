/*
 * Label built from a string. It passes the string to LabelBase and adds LabelProvider3 with no
 * extra behavior.
 */
package unnamed;

public final class StringLabel extends LabelBase implements LabelProvider3 {
    public StringLabel(String label) {
        super(label);
    }
}
