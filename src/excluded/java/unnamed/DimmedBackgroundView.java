/*
 * Subclass of InsetsBackgroundView that exposes the inherited backgroundColor through
 * BackgroundSource and the inherited dim through getDim.
 */
package unnamed;

import android.app.Activity;

public class DimmedBackgroundView extends InsetsBackgroundView implements BackgroundSource {
    public DimmedBackgroundView(Activity activity) {
        super(activity);
    }

    @Override
    public int getBackgroundColor() { return backgroundColor; }

    public float getDim() { return dim; }
}
