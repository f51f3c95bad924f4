package unnamed;

/**
 * The base of the labels, such as a label with its value, or a plain string label.
 */
public abstract class LabelBase {
    public String text;

    public LabelBase() {
    }

    public LabelBase(String text) {
        this.text = text;
    }
}
