/*
 * Routes every IconDelegate call to one of five lazily built delegates chosen by the current
 * ThemeState, so callers hold a single delegate whose behavior follows the theme. The constructor
 * gives each lazy value a provider that captures the theme source, the last two also capturing
 * this object, and then registers a ThemeObserver on the lifecycle. While state is null every call
 * goes to NoOpDelegate.
 */
package unnamed;

import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ThemeAwareDelegate implements IconDelegate {

    /**
     * Read anew on every call to currentDelegate(), so changing it redirects all later calls at
     * once.
     */
    public ThemeState state;

    /**
     * Holds the callbacks added through subscribe().
     */
    public final ListHolder listeners = new ListHolder();

    /**
     * One lazy value per ThemeState case, each filled by its provider from the constructor.
     */
    public final Lazy2 primaryDelegate;
    public final Lazy2 secondaryDelegate;
    public final Lazy2 tertiaryDelegate;
    public final Lazy2 quaternaryDelegate;
    public final Lazy2 quinaryDelegate;

    public ThemeAwareDelegate(LifecycleHost lifecycle, ThemeSource themeSource) {
        ThemeDelegateProvider primaryProvider = new ThemeDelegateProvider((byte) 0);
        primaryProvider.themeSource = themeSource;
        Logger8.trace();
        this.primaryDelegate = LazyFactory.create(primaryProvider);
        ThemeDelegateProvider secondaryProvider = new ThemeDelegateProvider((byte) 1);
        secondaryProvider.themeSource = themeSource;
        Logger8.trace();
        secondaryDelegate = LazyFactory.create(secondaryProvider);
        ThemeDelegateProvider tertiaryProvider = new ThemeDelegateProvider((byte) 2);
        tertiaryProvider.themeSource = themeSource;
        Logger8.trace();
        tertiaryDelegate = LazyFactory.create(tertiaryProvider);
        // These two providers also get this object as owner, so the delegates they build can reach
        // back to it.
        BoundDelegateProvider quaternaryProvider = new BoundDelegateProvider((byte) 0);
        quaternaryProvider.themeSource = themeSource;
        quaternaryProvider.owner = this;
        Logger8.trace();
        quaternaryDelegate = LazyFactory.create(quaternaryProvider);
        BoundDelegateProvider quinaryProvider = new BoundDelegateProvider((byte) 1);
        quinaryProvider.themeSource = themeSource;
        quinaryProvider.owner = this;
        Logger8.trace();
        quinaryDelegate = LazyFactory.create(quinaryProvider);
        ThemeObserver themeObserver = new ThemeObserver();
        // The observer is given this delegate before it is added to the lifecycle.
        themeObserver.delegate = this;
        Logger8.trace();
        lifecycle.addObserver(themeObserver);
    }

    public final IconDelegate currentDelegate() {
        ThemeState s = this.state;
        if (s == null) {
            return NoOpDelegate.INSTANCE;
        }
        // Each state maps to its own lazy delegate; any other value reaches
        // UnreachableCode.fail().
        switch (s) {
            case PRIMARY:
                return (IconDelegate) primaryDelegate.getValue();
            case SECONDARY:
                return (IconDelegate) secondaryDelegate.getValue();
            case TERTIARY:
                return (IconDelegate) tertiaryDelegate.getValue();
            case QUATERNARY:
                return (IconDelegate) quaternaryDelegate.getValue();
            case QUINARY:
                return (IconDelegate) quinaryDelegate.getValue();
            default:
                UnreachableCode.fail();
                return null;
        }
    }

    /**
     * Each override forwards to the delegate the state selects at call time, so two calls can
     * reach different delegates when the state changes between them.
     */
    @Override
    public final int getIconWidth() {
        return currentDelegate().getIconWidth();
    }

    @Override
    public final int getIconHeight() {
        return currentDelegate().getIconHeight();
    }

    @Override
    public final int getTintColor() {
        return currentDelegate().getTintColor();
    }

    @Override
    public final int getAlpha() {
        return currentDelegate().getAlpha();
    }

    @Override
    public final void setBackground(Drawable drawable) {
        currentDelegate().setBackground(drawable);
    }

    @Override
    public final int getDrawableId() {
        return currentDelegate().getDrawableId();
    }

    @Override
    public final void setDrawable(Drawable drawable) {
        currentDelegate().setDrawable(drawable);
    }

    @Override
    public final int getLevel() {
        return currentDelegate().getLevel();
    }

    @Override
    public final PorterDuffColorFilter getColorFilter() {
        return currentDelegate().getColorFilter();
    }

    @Override
    public final void applyTextColor(TextView textView) {
        currentDelegate().applyTextColor(textView);
    }

    @Override
    public final int getTextColor() {
        return currentDelegate().getTextColor();
    }

    @Override
    public final void addListener(ThemeListener themeListener) {
        currentDelegate().addListener(themeListener);
    }

    @Override
    public final void removeListener(ThemeListener themeListener) {
        currentDelegate().removeListener(themeListener);
    }

    @Override
    public final Drawable getDrawable() {
        return currentDelegate().getDrawable();
    }

    @Override
    public final PorterDuffColorFilter getTint() {
        return currentDelegate().getTint();
    }

    @Override
    public final void applyImage(ImageView imageView) {
        currentDelegate().applyImage(imageView);
    }

    @Override
    public final void applyView(View view) {
        currentDelegate().applyView(view);
    }

    @Override
    public final int getStrokeWidth() {
        return currentDelegate().getStrokeWidth();
    }

    @Override
    public final int getStrokeColor() {
        return currentDelegate().getStrokeColor();
    }

    @Override
    public final PorterDuffColorFilter getStrokeFilter() {
        return currentDelegate().getStrokeFilter();
    }

    @Override
    public final int getCornerRadius() {
        return currentDelegate().getCornerRadius();
    }

    @Override
    public final void applyImageTint(ImageView imageView) {
        currentDelegate().applyImageTint(imageView);
    }

    public final void subscribe(ResultCallback12 resultCallback12) {
        this.listeners.add(resultCallback12);
        // The callback is stored first and then handed the current delegate at once, so a new
        // subscriber gets a value immediately.
        resultCallback12.accept(currentDelegate());
    }
}
