/*
 * Forwards the outcomes of a save-card prompt for one WebContents to the CardmanCardSaverDelegate
 * found for it, at most once. Each callback fetches the delegate through getHolder, acts on it if
 * present, then sets saved; after that getHolder returns ActionHolder3.EMPTY and later callbacks
 * do nothing.
 */
package unnamed;

import com.yandex.browser.passman.cardman.CardmanCardSaverDelegate;

import org.chromium.content_public.browser.WebContents;

public final class CardSaverHandler implements Closeable2 {
    public final WebContents webContents;
    public boolean saved;

    public CardSaverHandler(WebContents webContents) {
        super();
        this.webContents = webContents;
    }

    /**
     * Looks the delegate up again on each call instead of caching it; returns EMPTY once saved or
     * when none is found.
     */
    public final ActionHolder3 getHolder() {
        if (!saved) {
            CardmanCardSaverDelegate delegate = IntentHelper.findCardSaverDelegate(webContents);
            if (delegate != null) {
                return new ActionHolder3(delegate);
            }
        }
        return ActionHolder3.EMPTY;
    }

    public final boolean isFor(WebContents webContents) {
        // Compares by reference identity, not equals.
        return this.webContents == webContents;
    }

    @Override
    public final void onDismiss() {
        getHolder().ifPresent(new DelegateCallback((byte) 5));
        saved = true;
    }

    @Override
    public final void onMessage(int messageResId) {
        ActionHolder3 holder = getHolder();
        MessageTask task = new MessageTask((byte) 2);
        task.messageResId = messageResId;
        Logger8.record();
        holder.ifPresent(task);
        saved = true;
    }

    @Override
    public final void onConfirm() {
        getHolder().ifPresent(new DelegateCallback((byte) 4));
        saved = true;
    }

    @Override
    public final void onResult(boolean value) {
        Object delegate = getHolder().value;
        if (delegate != null) {
            ((Closeable2) delegate).onResult(value);
        }
        saved = true;
    }
}
