/*
 * Wraps platform WindowInsets and caches the stable insets read from them the first time they are
 * asked for. The two consume calls return new compat wrappers around the platform's consumed
 * insets. getStableInsets reads the four stable edges once and keeps them until setStableInsets
 * replaces the cached value.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends LegacyInsetsImpl {
    public InsetValues stableInsets;

    public WindowInsetsImpl(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
        this.stableInsets = null;
    }

    public WindowInsetsImpl(InsetsCompat insetsCompat, WindowInsetsImpl other) {
        super(insetsCompat, other);
        this.stableInsets = null;
        // The copy constructor takes over the other instance's cached stable insets, so the copy
        // does not read them from the platform again.
        this.stableInsets = other.stableInsets;
    }

    @Override
    public InsetsCompat consumeStableInsets() {
        return InsetsCompat.wrap(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsCompat consumeSystemWindowInsets() {
        return InsetsCompat.wrap(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetValues getStableInsets() {
        // Null means the value has not been computed yet; passing null to setStableInsets makes
        // the next call read the platform insets again.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = InsetValues.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetValues insets) {
        this.stableInsets = insets;
    }
}
