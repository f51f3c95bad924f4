/*
 * Balloon state built from text, alignment, max width and hide-timeout strings, with a settable
 * eventListener field.
 */
package unnamed;

public final class TextWidgetConfig extends BalloonState {
    public DivLayoutResult eventListener;

    public TextWidgetConfig(String text, String textAlignment, String maxWidth, String hideTimeout) {
        super(text, textAlignment, maxWidth, hideTimeout);
    }
}
