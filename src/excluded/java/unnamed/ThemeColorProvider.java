/*
 * Resolves UI colors with ContextCompat.getColor, reading themeState.darkTheme on every call, so
 * results follow the current theme with no caching. Getters named Native, plus primary, secondary
 * and native background, resolve against nativeActivity; the rest use activity. Listeners are kept
 * in a list, and themeObserver is attached to themeState only while that list is non-empty.
 * isEnabled simply reports the enabled flag.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.yandex.browser.YandexBrowserMainActivity;

public final class ThemeColorProvider implements ThemeColors, ThemeSource {
    /**
     * Context for the native palette getters; must be set before any of them is called.
     */
    public YandexBrowserMainActivity nativeActivity;
    /**
     * Context for the main palette getters; must be set before any of them is called.
     */
    public YandexBrowserMainActivity activity;
    /**
     * Its darkTheme flag picks between the two resource ids in each themed getter.
     */
    public ProfileHolder3 themeState;
    public ListHolder listeners;
    /**
     * Attached to themeState only while at least one listener is registered; addListener and
     * removeListener keep that pairing.
     */
    public DeferredActionRunner2 themeObserver;
    /**
     * Only read by isEnabled; nothing here changes it.
     */
    public boolean enabled;

    @Override
    public final int getSurfaceTextColor() {
        // Themed getters pass the dark-theme id first and the light-theme id second.
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101168 : 2131101169);
    }

    @Override
    public final int getSurfaceColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101036 : 2131101037);
    }

    @Override
    public final int getNativeSurfaceColor() {
        return ContextCompat.getColor(this.nativeActivity, this.themeState.darkTheme ? 2131104222 : 2131104223);
    }

    /**
     * Same id in both themes, so darkTheme is not read.
     */
    @Override
    public final int getDividerColor() {
        return ContextCompat.getColor(this.activity, 2131101215);
    }

    @Override
    public final int getNativeOnNativeSurfaceColor() {
        return ContextCompat.getColor(this.nativeActivity, this.themeState.darkTheme ? 2131104234 : 2131104235);
    }

    @Override
    public final int getDisabledButtonColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101062 : 2131101063);
    }

    @Override
    public final int getCardColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131103396 : 2131103397);
    }

    @Override
    public final int getAccentColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101238 : 2131101242);
    }

    /**
     * The size check comes before add because after adding the size could never be zero, and the
     * observer would not be attached for the first listener.
     */
    @Override
    public final void addListener(ThemeListener listener) {
        ListHolder listeners = this.listeners;
        // theme changes are observed only while someone listens
        if (listeners.size == 0) {
            this.themeState.addObserver(themeObserver);
        }
        listeners.add(listener);
    }

    @Override
    public final int getPopupColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131103390 : 2131103391);
    }

    /**
     * Native palette color with no theme switch.
     */
    @Override
    public final int getPrimaryColor() {
        return ContextCompat.getColor(this.nativeActivity, 2131104218);
    }

    @Override
    public final int getSecondaryButtonColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101064 : 2131101065);
    }

    @Override
    public final int getNativeOnSurfaceColor() {
        return ContextCompat.getColor(this.nativeActivity, this.themeState.darkTheme ? 2131104238 : 2131104239);
    }

    @Override
    public final int getPlaceholderTextColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101104 : 2131101105);
    }

    @Override
    public final int getCardFlatColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131103384 : 2131103385);
    }

    @Override
    public final int getCardElevatedColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131103381 : 2131103382);
    }

    @Override
    public final int getTooltipShadowColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131103387 : 2131103388);
    }

    @Override
    public final boolean isDarkTheme() {
        return themeState.darkTheme;
    }

    @Override
    public final int getIconShapeColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101213 : 2131101214);
    }

    @Override
    public final int getTooltipActionColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131103378 : 2131103379);
    }

    @Override
    public final int getBorderColor() {
        return ContextCompat.getColor(this.activity, 2131101047);
    }

    @Override
    public final int getDialogColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131103393 : 2131103394);
    }

    @Override
    public final int getLinkColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101221 : 2131101222);
    }

    @Override
    public final int getBackgroundColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131103360 : 2131103361);
    }

    @Override
    public final int getInteractiveSurfaceColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101030 : 2131101031);
    }

    @Override
    public final int getOnAccentColor() {
        return ContextCompat.getColor(this.activity, 2131101049);
    }

    /**
     * The check follows remove for the mirror reason. Example: with two listeners, removing one
     * leaves the observer attached, and removing the second detaches it.
     */
    @Override
    public final void removeListener(ThemeListener listener) {
        ListHolder listeners = this.listeners;
        listeners.remove(listener);
        if (listeners.size == 0) {
            themeState.removeObserver(themeObserver);
        }
    }

    @Override
    public final int getOnSurfaceColor() {
        return ContextCompat.getColor(this.activity, 2131101041);
    }

    @Override
    public final int getShadowColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131103369 : 2131103370);
    }

    @Override
    public final int getOnSurfaceVariantColor() {
        return ContextCompat.getColor(this.activity, 2131101042);
    }

    @Override
    public final int getAccentBackgroundColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101146 : 2131101148);
    }

    @Override
    public final int getToggleActiveColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101163 : 2131101164);
    }

    @Override
    public final int getTextShapeColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101181 : 2131101182);
    }

    @Override
    public final int getNativeBackgroundColor() {
        return ContextCompat.getColor(this.nativeActivity, 2131104110);
    }

    @Override
    public final int getSecondaryColor() {
        return ContextCompat.getColor(this.nativeActivity, 2131104219);
    }

    @Override
    public final int getNativeOnNativePrimaryColor() {
        return ContextCompat.getColor(this.nativeActivity, this.themeState.darkTheme ? 2131104199 : 2131104200);
    }

    @Override
    public final int getToggleInactiveColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131101160 : 2131101161);
    }

    @Override
    public final int getShimmerColor() {
        return ContextCompat.getColor(this.activity, this.themeState.darkTheme ? 2131103366 : 2131103367);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int getNativePrimaryColor() {
        return ContextCompat.getColor(this.nativeActivity, 2131104220);
    }
}
