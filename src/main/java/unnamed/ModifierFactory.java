/*
 * Produces Compose Modifiers: an empty one, an aligned one, and a weighted one with a fill flag.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierFactory {
    Modifier empty();
    Modifier align(Modifier modifier, ContentAlignment alignment);
    Modifier create(float weight, Modifier modifier, boolean fill);
}
