/*
 * Adapts a PopupView to the PopupEntry contract. Priority, id, timestamp and client kind are
 * reported back to the caller; show and hide drive the view together with the onShow and onHide
 * callbacks; suppression combines the state field with the optional shouldShow check. The
 * constructor attaches to the popup a callbacks object whose owner is this controller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupController implements PopupEntry {
    public final PopupView popup;
    public final String popupId;
    public long timestamp;
    public Integer priority;
    public final ClientKind popupType;
    public final Function0 onShow;
    public final Function0 onHide;
    public final Function0 shouldShow;
    public int state;
    public boolean pendingShow;
    public final boolean dismissible;

    public PopupController(PopupView popup, String popupId, Integer priority, Function0 onShow, Function0 onHide,
                           Function0 shouldShow, int mask) {
        ClientKind clientKind = ClientKind.SERVER;
        // Bit 128 of the mask drops shouldShow, so isSuppressed then depends on state alone.
        Function0 shouldShowOrNull = (mask & 128) != 0 ? null : shouldShow;
        this.popup = popup;
        this.popupId = popupId;
        this.timestamp = 0;
        this.priority = priority;
        this.popupType = clientKind;
        this.onShow = onShow;
        this.onHide = onHide;
        this.shouldShow = shouldShowOrNull;
        AuthPortalCallbacks callbacks = new AuthPortalCallbacks((byte) 21);
        callbacks.owner = this;
        Logger6.log();
        popup.addCallbacks(callbacks);
        this.dismissible = true;
    }

    @Override
    public final Integer getPriority() {
        return this.priority;
    }

    @Override
    public final ClientKind getClientKind() {
        return this.popupType;
    }

    @Override
    public final String getId() {
        return this.popupId;
    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean hide() {
        // Dismisses the view, runs onHide and always reports success.
        this.popup.dismiss("unknown");
        this.onHide.invoke();
        return true;
    }

    @Override
    public final void setPriority(Integer priority) {
        this.priority = priority;
    }

    @Override
    public final boolean isShowing() {
        return this.popup.isShowing();
    }

    @Override
    public final boolean isSuppressed() {
        // The popup is suppressed when state is 2, or when shouldShow exists and returns true.
        // With shouldShow null and state not 2, it is never suppressed.
        if (this.state != 2) {
            Function0 shouldShow = this.shouldShow;
            if (shouldShow == null || !(Boolean) shouldShow.invoke()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isDismissible() {
        return this.dismissible;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void checkCanShow(Function1 callback) {
        // Passes the callback the inverse of isSuppressed.
        callback.invoke(!this.isSuppressed());
    }

    @Override
    public final boolean show() {
        // Only state 1 displays the popup now; any other state just records the request in
        // pendingShow. Both paths return true.
        if (this.state == 1) {
            this.popup.show();
            this.onShow.invoke();
            return true;
        }
        this.pendingShow = true;
        return true;
    }
}
