package unnamed;

/**
 * The text that ContentEqualsFunction compares with another char sequence, char by char.
 */
public class TextContentState {
    public CharSequence text;
}
