/*
 * Abstract base whose instances each start with their own empty items list; subclasses supply
 * compose.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

public abstract class ComposableItem {
    public final ArrayList items;

    public ComposableItem() {
        this.items = new ArrayList();
    }

    public abstract ValueProvider6 compose(ParagraphState composerState0, String arg2, int arg3, Composer arg4, int arg5);
}
