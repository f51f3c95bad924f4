/*
 * Reads the keyboard theme list from a bundled JSON asset through jsonParser; context and
 * jsonParser must be set before loadThemes is called.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;

public final class KeyboardThemeRegistryLoader {
    public ContextHolder context;
    public ResponseReader jsonParser;

    public final List loadThemes() {
        try {
            // try-with-resources closes the stream even when parsing fails; any failure, checked
            // IOException included, is rethrown unchanged.
            try (InputStream inputStream = context.context.getAssets().open("themes/keyboard_theme_registry.json")) {
                return (List) jsonParser.read(inputStream);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause; the
        // method never returns normally.
        throw (T) thrown;
    }
}
