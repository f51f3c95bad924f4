/*
 * Declares a palette as one getter per colour role, twenty-four in all, each returning its colour
 * as a long. An implementation must answer every role, since the interface gives no defaults, and
 * callers read whichever role they paint with.
 */
package unnamed;

/**
 * A fixed colour palette: each role's colour as a packed Compose colour (ColorPalette4 is one).
 */
public interface ColorScheme {
    long getColorTextSecondary();
    long getColorOnBackgroundSecondary();
    long getColorHighlight();
    long getColorOnBlue();
    long getColorShadow();
    long getColorSelectionPressed();
    long getColorScrim();
    long getColorTextDark();
    long getColorDisabled();
    long getColorText();
    long getColorOnBackgroundSecondaryAlpha40();
    long getColorSelection();
    long getColorOverlayLight();
    long getColorTextPrimary();
    long getColorSurface();
    long getColorDivider();
    long getColorBlue();
    long getColorRipple();
    long getColorOnBackgroundSecondaryAlpha60();
    long getColorBorder();
    long getColorIcon();
    long getColorOnAccent();
    long getColorTextTint();
    long getColorAccent();
}
