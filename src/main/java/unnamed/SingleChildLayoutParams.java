package unnamed;

import android.view.ViewGroup;

/**
 * The layout params of a SingleChildLayout, shared with its child.
 */
public class SingleChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public SingleChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
