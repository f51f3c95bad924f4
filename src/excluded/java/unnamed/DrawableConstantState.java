/*
 * Supplies the constant state for a ComposedDrawable: each newDrawable call builds a separate
 * ComposedDrawable from the held state's content, config, primary and secondary values.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {
    public final ComposedDrawable state;
    @Override
    public final int getChangingConfigurations() {
        // No configuration change bits are reported for this state.
        return 0;
    }

    public DrawableConstantState(ComposedDrawable state) {
        super();
        this.state = state;
    }

    @Override
    public final Drawable newDrawable() {
        ComposedDrawable source = this.state;
        ComposedDrawable newDrawable = new ComposedDrawable(source.content, source.config, source.primary, source.secondary);
        return newDrawable;
    }
}
