/*
 * Reacts to an account change in one of three ways, chosen by the kind byte fixed at construction.
 * Kind 0 tears down a PhoneAssistantActivity's dialog and account observer once an account is
 * present. Kind 1 refreshes an AccountScreen. Any other kind passes the signed-in state to the
 * listeners held by an AdContentHolder. target is set after construction and must have the type
 * its kind expects, or the cast in onEvent throws ClassCastException.
 */
package unnamed;

import ru.yandex.searchplugin.whocalls.phoneassistant.PhoneAssistantActivity;

public final class AccountEventHandler implements AccountEventListener {
    public Object target;
    public final byte kind;

    public AccountEventHandler(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onEvent(final AccountEvent event) {
        switch (this.kind) {
            case 0: {
                final PhoneAssistantActivity phoneAssistantActivity = (PhoneAssistantActivity)this.target;
                // Only a non-null account triggers the teardown; a null account leaves the dialog
                // and the observer in place.
                if (((AccountStateEvent)event).account != null) {
                    final DialogHandle dialogHandle = phoneAssistantActivity.dialogHandle;
                    if (dialogHandle != null) {
                        ((AssistantDialog)dialogHandle.owner).dismiss();
                    }
                    // The handle is cleared even when no dialog was open, so a later event finds
                    // nothing to dismiss again.
                    phoneAssistantActivity.dialogHandle = null;
                    final AccountObserverRegistry registry = phoneAssistantActivity.accountRegistry;
                    AccountObserverRegistry p = registry;
                    if (registry == null) {
                        p = null;
                    }
                    p.removeObserver(phoneAssistantActivity.accountObserver);
                    break;
                }
                final int mode = PhoneAssistantActivity.DEFAULT_MODE;
                break;
            }
            case 1: {
                final AccountScreen accountScreen = (AccountScreen)this.target;
                final AccountStateEvent stateEvent = (AccountStateEvent)event;
                accountScreen.refresh();
                break;
            }
            default: {
                final AdContentHolder adContentHolder = (AdContentHolder)this.target;
                // Computed once and passed to every listener in the collection; each element is
                // cast to AccountStateListener.
                final boolean signedIn = ((AccountStateEvent)event).account != null;
                final ItemCollection items = (ItemCollection)adContentHolder.state;
                final ItemIterator iterator = StringFormat.iterate(items, items);
                while (iterator.hasNext()) {
                    ((AccountStateListener)iterator.next()).onAccountChanged(signedIn);
                }
                break;
            }
        }
    }
}
