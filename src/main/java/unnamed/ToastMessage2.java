package unnamed;

/**
 * A text to show with an int that goes with it.
 */
public class ToastMessage2 {
    public final int value;
    public final CharSequence text;

    public ToastMessage2(int value, CharSequence text) {
        this.value = value;
        this.text = text;
    }
}
