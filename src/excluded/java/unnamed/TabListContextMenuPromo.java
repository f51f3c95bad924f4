/*
 * Runs a context-menu promo for the tab list. showPromo returns early when the preference
 * prohibits it. Otherwise it creates the promo and two listeners, each pointing back at this
 * object, then registers the eye listener, shows the promo and adds the wre listener. releasePromo
 * undoes each of those three in turn, and onDestroy calls it so they do not outlive the scope.
 */
package unnamed;

public final class TabListContextMenuPromo implements SearchSourceListener, AppScopeObserver {
    public ComponentLambdaFactory promoProvider;

    public PromoFeature contextMenuPromo;
    public ComponentLambdaFactory tabProvider;
    public ComponentLambdaFactory eyeProvider;
    public ComponentLambdaFactory wreProvider;

    public EyeListener eyeListener;

    public WreListener wreListener;
    public PromoManager promoManager;

    public PromoTracker promoTracker;
    public boolean active;

    public boolean released;

    public boolean shown;
    public int promoState;

    /**
     * Each step is guarded by a null check and clears its field afterwards, so a second call, or a
     * call before showPromo, does nothing.
     */
    public final void releasePromo() {
        if (this.eyeListener != null) {
            EyeProvider eye = (EyeProvider) this.eyeProvider.get();
            EyeListener eyeListener = this.eyeListener;
            eye.observers.removeObserver(eyeListener);
            this.eyeListener = null;
        }
        PromoFeature promo = this.contextMenuPromo;
        if (promo != null) {
            this.promoManager.release(promo);
            this.contextMenuPromo = null;
        }
        if (this.wreListener != null) {
            WreProvider wre = (WreProvider) this.wreProvider.get();
            WreListener wreListener = this.wreListener;
            wre.observers.removeObserver(wreListener);
            this.wreListener = null;
        }
    }

    @Override // unnamed.SearchSourceListener
    public final void showPromo() {
        // The flag defaults to false, so a missing preference allows the promo.
        if (Prefs.getBoolean("is_tab_list_context_menu_promo_prohibited", false)) {
            return;
        }
        PromoFeature promoFeature = new PromoFeature((byte) 14);
        promoFeature.target = this;
        Logger6.log();
        this.contextMenuPromo = promoFeature;
        EyeListener eyeListener = new EyeListener((byte) 0);
        eyeListener.target = this;
        Logger6.log();
        this.eyeListener = eyeListener;
        WreListener wreListener = new WreListener();
        wreListener.target = this;
        Logger6.log();
        this.wreListener = wreListener;
        ((EyeProvider) this.eyeProvider.get()).register(this.eyeListener);
        this.promoManager.show(this.contextMenuPromo, true);
        WreProvider wre = (WreProvider) this.wreProvider.get();
        WreListener wreListener2 = this.wreListener;
        wre.observers.addObserver(wreListener2);
    }

    @Override
    public final void onDestroy() {
        // Releases on scope destruction even when the promo was never shown, which the null guards
        // allow.
        releasePromo();
    }
}
