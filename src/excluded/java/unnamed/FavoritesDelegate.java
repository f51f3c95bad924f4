/*
 * Handles favorites bridge callbacks by driving the controller. Adding or removing a card shows a
 * notice through the controller's notifier and pushes the stored edit-session end time forward.
 * Errors just show the bridge's message.
 */
package unnamed;

import com.yandex.browser.newfavorites.NewFavoritesUIServiceBridge$Delegate;

import java.util.Date;

public final class FavoritesDelegate implements NewFavoritesUIServiceBridge$Delegate {
    public FavoritesController controller;

    @Override
    public final void onCardAdded(String cardId, String title, boolean newTab, byte[] favicon) {
        FavoritesController ctrl = controller;
        EditSession session = ctrl.session;
        Date endTime = session.endTime;
        // The stored session end is loaded into the session's Date. With no stored value it
        // becomes -1, one millisecond before the epoch, so the check below finds it already past.
        session.prefs.getClass();
        endTime.setTime(PrefStore.getLong("edit_favorites_session_end_time_timestamp", -1L));
        session.clock.getClass();
        // An expired session adds the card at once; inside a live session the add is deferred to
        // the action attached to the notice.
        if(new Date().after(endTime)) {
            ctrl.addCard(false, favicon, cardId);
        }
        else {
            AddCardAction action = new AddCardAction(ctrl, cardId, favicon);
            FavoritesNotifier notifier = ctrl.notifier;
            notifier.show(notifier.context.getString(2132084304), new NotifierAction(notifier, action, (byte) 21));
        }
        PrefsAccessor prefs = session.prefs;
        session.clock.getClass();
        // the edit session is extended by three hours
        long sessionEnd = new Date().getTime() + 10800000L;
        prefs.getClass();
        PrefStore.putLong(sessionEnd, "edit_favorites_session_end_time_timestamp");
    }

    @Override
    public final void onCardRemoved(String cardId) {
        FavoritesController ctrl = controller;
        ControllerAction undo = new ControllerAction((byte) 7, ctrl);
        // An undo action is offered only while the controller's state has a current value;
        // otherwise the notice gets a null action.
        ControllerAction action = ctrl.state.current == null ? null : undo;
        FavoritesNotifier notifier = ctrl.notifier;
        notifier.show(notifier.context.getString(2132084318), new OptionalAction(action, (byte) 1));
        EditSession session = ctrl.session;
        PrefsAccessor prefs = session.prefs;
        session.clock.getClass();
        long sessionEnd = new Date().getTime() + 10800000L;
        prefs.getClass();
        PrefStore.putLong(sessionEnd, "edit_favorites_session_end_time_timestamp");
    }

    @Override
    public final void onError(int errorCode, String errorName, String message) {
        FavoritesNotifier notifier = controller.notifier;
        notifier.getClass();
        notifier.show(message, new NotifierCallback(notifier, 3, (byte) 7));
    }
}
