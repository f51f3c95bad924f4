package unnamed;

import android.view.ViewGroup;

/**
 * The default layout of a delegated view: it fills its host.
 */
public final class DefaultLayoutSpec {
    public static final DefaultLayoutSpec INSTANCE = new DefaultLayoutSpec();

    private DefaultLayoutSpec() {
    }

    public ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
