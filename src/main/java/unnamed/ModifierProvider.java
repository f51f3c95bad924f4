/*
 * Maps a Modifier and a BidiLayout to the Modifier to use.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierProvider {
    Modifier applyModifier(Modifier modifier, BidiLayout bidiLayout);
}
