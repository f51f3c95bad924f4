package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The keyboard's current theme, as the views that follow it read it: whether it is a light one, and
 * the colours of each part (main text and content colours, the palette's tones, the editor panel,
 * the suggestion strip). A colour left out is taken from the light or dark default.
 */
class KeyboardState(
    private val lightTheme: Boolean,
    val colors: Colors = Colors.of(lightTheme),
    val palette: Palette = Palette.of(lightTheme),
    val editorPanel: EditorPanel = EditorPanel.of(lightTheme),
    val suggestions: Suggestions = Suggestions(Suggestions.Strip(colors.primary, !lightTheme)),
    val accent: Accent = Accent(Palette.Tone(colors.accent)),
    val inputFieldBackground: Color = palette.tertiary.color,
    val inputFieldText: Color = colors.primary,
    val inputFieldHint: Color = colors.secondary,
    val textColors: TextColors = TextColors(colors.primary, colors.secondary, Colors.of(!lightTheme).primary),
    val controlColors: ControlColors = ControlColors(ControlColors.Toggle(colors.accent)),
) {
    fun isLightTheme(): Boolean = lightTheme

    /** Content colours: the main palette's text, and the primary, secondary and accent colours. */
    class Colors(val main: Main, val primary: Color, val secondary: Color, val accent: Color) {
        class Main(val text: Color)

        companion object {
            fun of(light: Boolean): Colors {
                val content = if (light) Color.Black else Color.White
                return Colors(Main(content), content, content.copy(alpha = 0.6f), ACCENT)
            }
        }
    }

    /** The palette's tones, each a colour: the foreground (icons) and accent tones follow the content colours. */
    class Palette(
        val tertiary: Tone,
        val panelBackground: Tone,
        val foreground: Tone = Tone(Color.Black),
        val accent: Tone = Tone(ACCENT),
    ) {
        class Tone(val color: Color)

        companion object {
            fun of(light: Boolean): Palette = Palette(
                Tone(if (light) Color(0xFFE0E0E0) else Color(0xFF3A3A3A)),
                Tone(if (light) Color.White else Color(0xFF202020)),
                Tone(if (light) Color.Black else Color.White),
            )
        }
    }

    /** Text colours: primary and secondary text, and text drawn on the content colour (inverse). */
    class TextColors(val primary: Color, val secondary: Color, val inverse: Color)

    /** Control colours: a toggle's track when it is on. */
    class ControlColors(val toggle: Toggle) {
        class Toggle(val track: Color)
    }

    /** The text editing panel: its background, its icons and a pressed button's circle. */
    class EditorPanel(val background: Color, val icon: Color, val pressedBackground: Color) {
        companion object {
            fun of(light: Boolean): EditorPanel = if (light) {
                EditorPanel(Color(0xFFF2F2F2), Color.Black, Color(0xFFD0D0D0))
            } else {
                EditorPanel(Color(0xFF202020), Color.White, Color(0xFF505050))
            }
        }
    }

    /** The accent tones (the primary one colours a field's cursor and selection). */
    class Accent(val primary: Palette.Tone)

    /** The suggestion strip: its colour, and whether it is drawn in the night style. */
    class Suggestions(val strip: Strip) {
        class Strip(val color: Color, val night: Boolean)
    }

    private companion object {
        val ACCENT = Color(0xFF3D7BF5)
    }
}
