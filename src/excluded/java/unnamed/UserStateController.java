/*
 * Classifies a user as child or adult, publishes that type on each call, and, when the flag is
 * set, notifies each registered listener through its owner's dispatcher.
 */
package unnamed;

import com.yandex.music.sdk.authorizer.data.User;

import java.util.concurrent.CopyOnWriteArrayList;

public final class UserStateController {

    public DivViewHelper listeners;

    public ConfigSource sessionStore;

    public UserClassifier userClassifier;

    public ErrorNotifier userType;

    public ErrorNotifier userTypeData;

    public final void updateUser(User user, boolean z) {
        boolean zA = this.userClassifier.isChild(user);
        this.userType.emit(null, zA ? UserType.CHILD : UserType.ADULT);
        if (z) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
            // during dispatch neither break the loop nor join this pass; each listener gets a
            // freshly built event.
            for (UserListener listener : (CopyOnWriteArrayList<UserListener>) this.listeners.items) {
                ListenerOwner owner = listener.owner;
                EventDispatcher dispatcher = (EventDispatcher) owner.dispatcher;
                UserChangedEvent event = new UserChangedEvent((byte) 2);
                event.owner = owner;
                Logger6.touch();
                dispatcher.dispatch(event);
            }
        }
    }
}
