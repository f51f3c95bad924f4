/*
 * Declares a Mojo interface whose single callback receives a changed bounds rectangle.
 */
package unnamed;

import org.chromium.gfx.mojom.Rect;

public interface BoundsListener extends MojoInterface {
    void onBoundsChanged(Rect rectF);
}
