package unnamed;

/**
 * Base of the states that show a text.
 */
public abstract class TextStateBase {
    public abstract String getText();
}
