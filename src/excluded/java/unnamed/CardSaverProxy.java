/*
 * Forwards each CardSaver call to the card saver delegate that IntentHelper finds for the stored
 * WebContents. The delegate is looked up again on every call and never kept. When the lookup
 * yields nothing, setEnabled and setValue do nothing and tryFill reports false.
 */
package unnamed;

import com.yandex.browser.passman.cardman.CardmanCardSaverDelegate;

import org.chromium.content_public.browser.WebContents;

/**
 * Proxy giving access to the card saver delegate of the given web contents, if there is one.
 * While {@link #delegateDisabled} is set, no delegate is resolved.
 */
public final class CardSaverProxy implements CardSaver {
    public final WebContents webContents;
    public boolean delegateDisabled;

    public CardSaverProxy(final WebContents webContents) {
        this.webContents = webContents;
    }

    @Override
    public final void setEnabled(final boolean isEnabled) {
        final Object delegate = resolveDelegate().value;
        if (delegate != null) {
            ((CardSaver) delegate).setEnabled(isEnabled);
        }
    }

    @Override
    public final void setValue(final String fillable) {
        final Object delegate = resolveDelegate().value;
        if (delegate != null) {
            ((CardSaver) delegate).setValue(fillable);
        }
    }

    @Override
    public final boolean tryFill(final String fillable) {
        // One lookup checks that a delegate is present and a second lookup fetches it; with no
        // delegate the result is false and nothing is filled.
        return resolveDelegate().isPresent()
                ? ((CardSaver) resolveDelegate().get()).tryFill(fillable)
                : false;
    }

    /**
     * Builds a fresh wrapper each time, or returns the shared EMPTY one when disabled or when no
     * delegate is found.
     */
    public final ActionHolder3 resolveDelegate() {
        if (!delegateDisabled) {
            final CardmanCardSaverDelegate delegate = IntentHelper.findCardSaverDelegate(webContents);
            if (delegate != null) {
                return new ActionHolder3(delegate);
            }
        }
        return ActionHolder3.EMPTY;
    }
}
