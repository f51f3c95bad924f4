/*
 * Dispatches tab listener callbacks by kind. Kind 0 treats host as a contact view and forwards
 * results to its listener. Any other kind treats host as a tab dialog controller: state changes
 * pass through the tab delegate, and results 0 and 1 reach the controller's callback as 1 and 2.
 */
package unnamed;

import com.yandex.browser.webapi.contacts.ContactView;

import org.chromium.chrome.browser.tab.TabWebContentsDelegateAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class HostListener implements TabListener {
    public Object host;
    public final byte kind;

    public HostListener(byte kind) {
        this.kind = kind;
    }

    private void onResultIgnored(int result) {
    }

    @Override
    public final void onStateChanged(int state) {
        switch (kind) {
            case 0:
                // Kind 0 ignores state changes.
                break;
            default:
                {
                    TabDialogController controller = (TabDialogController) this.host;
                    TabWebContentsDelegateAndroid delegate = controller.delegate;
                    delegate.b.r(controller);
                    // The calls below run only once isInitialized is true. State 1 takes one path,
                    // states 9 and 10 take neither, and every other state takes the other path.
                    if (!delegate.b.isInitialized()) {
                        break;
                    }
                    if (state != 1) {
                        if (state != 9 && state != 10) {
                            delegate.b.b().Z().s();
                        }
                        break;
                    }
                    delegate.b.b().Z().h();
                    break;
                }
        }
    }

    @Override
    public final void onResult(int result, PropertyModel model) {
        switch (kind) {
            case 0:
                {
                    ContactView contactView = (ContactView) this.host;
                    ContactListener listener = contactView.listener;
                    if (listener != null) {
                        listener.onItemsUpdated(result, model);
                    }
                    // Both references are cleared after forwarding, so a later result for the same
                    // view reaches no listener.
                    contactView.future = null;
                    contactView.listener = null;
                    return;
                }
            default:
                {
                    TabDialogController controller = (TabDialogController) this.host;
                    // Results other than 0 and 1 are dropped without calling the callback.
                    if (result == 0) {
                        controller.callback.deliver(1, model);
                    } else if (result == 1) {
                        controller.callback.deliver(2, model);
                    }
                    return;
                }
        }
    }
}
