package unnamed;

/**
 * A balloon's text and the display options it is shown with, as given to its constructor.
 */
public class BalloonState {
    public final String text;
    public final String textAlignment;
    public final String maxWidth;
    public final String hideTimeout;

    public BalloonState(String text, String textAlignment, String maxWidth, String hideTimeout) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.maxWidth = maxWidth;
        this.hideTimeout = hideTimeout;
    }
}
