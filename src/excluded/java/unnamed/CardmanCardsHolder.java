/*
 * Mutable holder that groups the card-list activity with its data source, view model, router,
 * three suppliers, navigator and tracker; callers set and read the fields directly.
 */
package unnamed;

import com.yandex.browser.preferences.activities.CardmanCardsListActivity;

public final class CardmanCardsHolder {
    public HostActivity dataSource;
    public CreditCardManager viewModel;
    public CookieRouter router;
    public CardmanCardsListActivity activity;
    public AccountObserverRegistry resources;
    public TypedSupplier primaryController;
    public TypedSupplier secondaryController;
    public TypedSupplier tertiaryController;
    public ActionHolder navigator;
    public AnalyticsTracker dialogs;
}
