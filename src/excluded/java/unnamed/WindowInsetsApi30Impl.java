/*
 * Answers inset queries for the API 30 platform by mapping each int type mask through
 * InsetsTypes.toPlatform and asking the wrapped platform WindowInsets. Inset results are converted
 * with InsetsValues.of, and visibility checks return the platform's boolean directly.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30Impl extends WindowInsetsWrapper {

    public static final WindowInsetsState CONSUMED;

    static {
        // CONSUMED wraps the platform's consumed WindowInsets constant, passing null as the second
        // argument.
        CONSUMED = WindowInsetsState.wrap(WindowInsets.CONSUMED, null);
    }

    /**
     * Builds a wrapper from another instance of this class, passing both on to the superclass
     * constructor.
     */
    public WindowInsetsApi30Impl(
            WindowInsetsState insetsState,
            WindowInsetsApi30Impl other)
    {
        super(insetsState, other);
    }

    public WindowInsetsApi30Impl(
            WindowInsetsState insetsState,
            WindowInsets insets)
    {
        super(insetsState, insets);
    }

    @Override
    public void onBindView(View view) {
    }

    @Override
    public InsetsValues getInsets(int i) {
        return InsetsValues.of(this.platformInsets.getInsets(InsetsTypes.toPlatform(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatform(i));
    }

    @Override
    public InsetsValues getInsetsIgnoringVisibility(int i) {
        // Unlike getInsets, this returns the sizes whether or not those insets are currently
        // visible.
        return InsetsValues.of(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(i)));
    }

}
