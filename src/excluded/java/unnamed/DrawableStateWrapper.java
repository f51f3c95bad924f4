/*
 * Drawable constant state whose behaviour is fixed by a type byte that the chosen constructor
 * sets. Every newDrawable overload and the theme and configuration queries branch on that byte. In
 * the delegate form, each call creates a fresh inner drawable from the wrapped state and places it
 * in a new WrappedDrawable. The inner drawable's callback is set to the wrapper's callback object.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Constant state in one of three forms: 0 wraps a delegate state,
 * 1 hands out a fixed drawable, 2 creates a {@link StateDrawable}.
 */
public final class DrawableStateWrapper extends Drawable.ConstantState {
    public final byte mType;
    /**
     * Holds a Drawable.ConstantState for type 0 or a StaticDrawable for type 1; the no-argument
     * constructor leaves it null.
     */
    public Object mDelegateState;

    public DrawableStateWrapper() {
        super();
        mType = 2;
    }

    public DrawableStateWrapper(Drawable.ConstantState state) {
        super();
        mType = 0;
        mDelegateState = state;
    }

    public DrawableStateWrapper(StaticDrawable drawable) {
        super();
        mType = 1;
        mDelegateState = drawable;
    }

    @Override
    public final Drawable newDrawable() {
        switch (mType) {
            case 0: {
                final WrappedDrawable wrapper = new WrappedDrawable(null);
                wrapper.drawable = ((Drawable.ConstantState) mDelegateState).newDrawable();
                // Invalidation and scheduling requests from the inner drawable go to the wrapper's
                // callback object rather than to whatever the delegate state set.
                wrapper.drawable.setCallback(wrapper.callback);
                return wrapper;
            }
            case 1:
                // Type 1 hands back the same stored instance on every call, not a new drawable.
                return (StaticDrawable) mDelegateState;
            default:
                return new StateDrawable(this);
        }
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        switch (mType) {
            case 0: {
                final WrappedDrawable wrapper = new WrappedDrawable(null);
                wrapper.drawable = ((Drawable.ConstantState) mDelegateState).newDrawable(res, theme);
                wrapper.drawable.setCallback(wrapper.callback);
                return wrapper;
            }
            default:
                // Types 1 and 2 use the platform default, which ignores the theme and calls
                // newDrawable(res). For type 2 that reaches the branch below and builds a
                // StateDrawable.
                return super.newDrawable(res, theme);
        }
    }

    @Override
    public boolean canApplyTheme() {
        switch (mType) {
            case 0:
                return ((Drawable.ConstantState) mDelegateState).canApplyTheme();
            default:
                // Types 1 and 2 take the platform default.
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (mType) {
            case 0:
                return ((Drawable.ConstantState) mDelegateState).getChangingConfigurations();
            case 1:
                // Types 1 and 2 report no configuration changes, so no configuration change marks
                // them as needing a reload.
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public Drawable newDrawable(Resources res) {
        switch (mType) {
            case 0: {
                final WrappedDrawable wrapper = new WrappedDrawable(null);
                wrapper.drawable = ((Drawable.ConstantState) mDelegateState).newDrawable(res);
                wrapper.drawable.setCallback(wrapper.callback);
                return wrapper;
            }
            case 2:
                return new StateDrawable(this);
            default:
                // Type 1 falls back to the platform default, which calls newDrawable() and so
                // returns the stored drawable.
                return super.newDrawable(res);
        }
    }
}
