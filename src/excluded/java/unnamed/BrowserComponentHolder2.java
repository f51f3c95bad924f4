/*
 * Holds browser UI collaborators and cancels a pending task by taking it out of the tabs' item
 * list and its observers.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

public final class BrowserComponentHolder2 implements Cancellable {
    public TabHelper toolbar;
    public TabsHolder tabs;
    public Navigator navigator;
    public YandexBrowserMainActivity activity;
    public PageLoader pageLoader;
    public PendingTask pendingTask;

    @Override
    public final void cancel() {
        PendingTask pe = this.pendingTask;
        if (pe == null) return;
        ItemList6 items = this.tabs.items;
        items.remove(pe);
        items.removeObserver(pe);
        // Clearing the field makes a repeated cancel return early.
        this.pendingTask = null;
    }
}
