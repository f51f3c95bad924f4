/*
 * Supplies a theme tweak for search-app bottom controls that is active only while a FeatureGate
 * reports enabled. The constructor seeds the gate's four inputs from the profile holder, the
 * feature state and a flag. For the feature state, profile, page type and flag in turn, it then
 * registers a listener, rereads the current value and calls the callback only when isEnabled
 * flips. Setup ends with one unconditional callback carrying the final state. getTheme hands out
 * the lazily built theme while the gate is enabled and null otherwise.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.yandex.browser.YandexBrowserMainActivity;

public final class SearchAppControls 
extends ThemeTweak 
implements ActivityIntentHandler {
    public final DivScreenStore viewModel;
    public final BaseProfileHolder prefs;
    public final FeatureGate visibility;
    public final ScreenStatus style;
    /**
     * Lazy theme built from the activity and the same color resource id that style uses; get() is
     * reached only through getTheme while the gate is enabled.
     */
    public final LazyValue controls;

    public SearchAppControls(YandexBrowserMainActivity activity, FeatureState featureState, FlagSource holder, DivScreenStore viewModel, ProfileHolder3 prefs, PageTypeObservable pageContext) {
        super(ThemeVariant.TWEAK_SEARCHAPP_CONTROLS_GRAY_BOTTOM_CONTROLS);
        this.viewModel = viewModel;
        this.prefs = prefs;
        boolean enabled = prefs.enabled;
        boolean fState = featureState.isActive();
        ValueHolder9 stateHolder = holder.flag;
        boolean booleanValue = (Boolean)stateHolder.getValue();
        BooleanCallback callback = new BooleanCallback((byte)26);
        callback.target = this;
        Logger6.log();
        FeatureGate gate = new FeatureGate();
        gate.disabledByPolicy = enabled;
        gate.disabledByUser = fState;
        // The page-type input starts false and is set from the current page type further down.
        gate.requiresGateCheck = false;
        gate.blocked = booleanValue;
        gate.delegate = callback;
        Logger6.log();
        // Must be assigned before the flag listener below, which targets this gate.
        visibility = gate;
        int color = activity.getResources().getColor(2131101123, null);
        this.style = new ScreenStatus(color, false, null, false, 30);
        TintMode tintMode = TintMode.Default;
        ThemeFactory themeFactory = new ThemeFactory();
        themeFactory.activity = activity;
        themeFactory.colorRes = 2131101123;
        themeFactory.tintMode = tintMode;
        Logger6.log();
        controls = LazyValues.create(themeFactory);
        PageObserver pageObserver = new PageObserver((byte)2);
        pageObserver.target = this;
        Logger6.log();
        FeatureStateListener stateListener = new FeatureStateListener();
        stateListener.owner = this;
        Logger6.log();
        // Each input follows the same order: subscribe, reread, update the gate, then invoke the
        // callback only if isEnabled changed, so a value that moved before subscription is still
        // applied.
        featureState.addListener(stateListener);
        boolean userState = featureState.isActive();
        boolean beforeUser = visibility.isEnabled();
        visibility.disabledByUser = userState;
        boolean afterUser = visibility.isEnabled();
        if (beforeUser != afterUser) {
            callback.invoke(afterUser);
        }
        ProfileListener profileListener = new ProfileListener((byte)2);
        profileListener.target = this;
        Logger6.log();
        prefs.observe(profileListener);
        boolean policyState = prefs.enabled;
        boolean beforePolicy = visibility.isEnabled();
        visibility.disabledByPolicy = policyState;
        boolean afterPolicy = visibility.isEnabled();
        if (beforePolicy != afterPolicy) {
            callback.invoke(afterPolicy);
        }
        pageContext.addObserver(pageObserver);
        // True only when the page type is SERP; this is the value stored as requiresGateCheck.
        boolean isSerp = pageContext.pageType == RenderMode.SERP;
        boolean beforeSerp = visibility.isEnabled();
        visibility.requiresGateCheck = isSerp;
        boolean afterSerp = visibility.isEnabled();
        if (beforeSerp != afterSerp) {
            callback.invoke(afterSerp);
        }
        ActionListener flagListener = new ActionListener((byte)16);
        flagListener.target = visibility;
        Logger6.log();
        stateHolder.observe(flagListener);
        boolean blockedState = (Boolean)stateHolder.getValue();
        boolean beforeBlocked = visibility.isEnabled();
        visibility.blocked = blockedState;
        boolean afterBlocked = visibility.isEnabled();
        if (beforeBlocked != afterBlocked) {
            callback.invoke(afterBlocked);
        }
        // Unconditional final call so the callback learns the settled state even when setup
        // changed nothing; if an input did flip the gate, the callback therefore runs twice.
        callback.invoke(visibility.isEnabled());
    }

    @Override
    public final ThemeHolder getTheme() {
        // While the gate is disabled this returns null, and the lazy theme is not requested.
        if (visibility.isEnabled()) {
            return (ThemeHolder)controls.get();
        } else {
            return null;
        }
    }

    @Override
    public final void handleIntent(Intent intent, Bundle bundle) {
    }
}
