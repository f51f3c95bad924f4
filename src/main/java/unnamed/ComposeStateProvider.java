/*
 * Contract for building a ComposeState from enabled and selected flags within the current
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposeStateProvider {
    ComposeState createState(boolean enabled, boolean selected, Composer composer);
}
