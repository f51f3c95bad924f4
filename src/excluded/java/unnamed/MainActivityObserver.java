/*
 * Holds the main activity and related controllers as public fields. dispatchIntent hands an Intent
 * to intentHandler. addObserver and removeObserver reject a null observer before reading
 * observerHostA.items.
 */
package unnamed;

import android.content.Intent;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.ArrayList;

public final class MainActivityObserver implements Observable2 {
    public ItemList6 observerHostA;
    public YandexBrowserMainActivity activity;
    public IntentHandler intentHandler;
    public ItemList6 observerHostB;
    public DestroyObserver3 lifecycleState;
    public YbmaGuard windowState;
    public TabsController tabsController;

    @Override
    public void addObserver(Object observer) {
        Strings.requireNonNull(observer);
        ArrayList items = observerHostA.items;
    }

    public void dispatchIntent(Intent intent) {
        // intentHandler must be assigned before the first intent arrives.
        this.intentHandler.handleIntent(intent);
    }

    @Override
    public void removeObserver(Object observer) {
        Strings.requireNonNull(observer);
        ArrayList items = observerHostA.items;
    }
}
