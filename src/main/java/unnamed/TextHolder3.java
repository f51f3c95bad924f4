/*
 * Wraps one string, set once in the constructor and final afterwards.
 */
package unnamed;

public final class TextHolder3 {
    public final String text;

    public TextHolder3(String text) {
        super();
        this.text = text;
    }
}
