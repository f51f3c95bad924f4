/*
 * Looks up the card-saving delegate attached to the held WebContents, sets that delegate's b field
 * to null, then destroys the WebContents. Without a WebContents, nothing happens.
 */
package unnamed;

import com.yandex.browser.passman.cardman.CardmanCardSaverDelegate;

import org.chromium.content_public.browser.WebContents;

public final class CardSaver implements AppScopeObserver {

    public WebContents webContents;
    public ActionHolder3 cardSaverRef;
    public CardSaverState cardSaverState;

    @Override
    public final void destroy() {
        // The field is read once into a local, so the lookup and the destroy act on the same
        // instance.
        WebContents webContents = this.webContents;
        ActionHolder3 holder;
        if (webContents != null) {
            CardmanCardSaverDelegate delegate = IntentHelper.findCardSaverDelegate(webContents);
            if (delegate != null) {
                holder = new ActionHolder3(delegate);
            } else {
                holder = ActionHolder3.EMPTY;
            }
        } else {
            holder = ActionHolder3.EMPTY;
        }
        Object value = holder.value;
        if (value != null) {
            ((CardmanCardSaverDelegate) value).b = null;
        }
        // Destruction comes last, after the delegate lookup has used this WebContents.
        if (webContents != null) {
            webContents.destroy();
        }
    }
}
