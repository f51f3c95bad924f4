/*
 * Relays a music backend's user and auth state to listeners registered here. The constructor
 * creates two observers that point back at this manager and subscribes them to the backend's user
 * listeners and auth state. getCurrentUser and postRequest both go through a handler built on the
 * main looper. The first reads back a user; the second only queues a task.
 */
package unnamed;

import android.os.Looper;

import com.yandex.music.sdk.authorizer.data.User;

public final class UserAuthManager {
    public final MusicBackend environment;
    public final ActionDispatcher11 handler;
    public final DivViewHelper userListeners;
    public final UserObserver userObserver;
    public final DivViewHelper authListeners;
    public final AuthObserver authObserver;

    public UserAuthManager(MusicBackend backend) {
        this.environment = backend;
        this.handler = new ActionDispatcher11(Looper.getMainLooper());
        this.userListeners = new DivViewHelper();
        UserObserver userObserver = new UserObserver();
        userObserver.manager = this;
        Logger6.log();
        this.userObserver = userObserver;
        this.authListeners = new DivViewHelper();
        AuthObserver authObserver = new AuthObserver();
        authObserver.manager = this;
        Logger6.log();
        this.authObserver = authObserver;
        // The backend must be a WorkerBackend; any other type throws ClassCastException during
        // construction.
        WorkerBackend workerBackend = (WorkerBackend) backend;
        ((DivViewHelper) workerBackend.userState.listeners).addListener(this.userObserver);
        ((AuthStateSource) workerBackend.authState).addObserver(this.authObserver);
    }

    public final void addUserListener(UserListener listener) {
        this.userListeners.addListener(listener);
    }

    public final void addAuthListener(AuthListener listener) {
        this.authListeners.addListener(listener);
    }

    public final UserInfo getCurrentUser() {
        CurrentUserRequest request = new CurrentUserRequest();
        request.manager = this;
        Logger6.log();
        // A null user gives a null result rather than an empty UserInfo.
        User user = (User) this.handler.callOnLooper(request);
        if (user != null) {
            return UserMapper.toUserInfo(user);
        }
        return null;
    }

    public final void removeUserListener(UserListener listener) {
        this.userListeners.removeListener(listener);
    }

    public final void removeAuthListener(AuthListener listener) {
        this.authListeners.removeListener(listener);
    }

    /**
     * Packs the request, this owner and the callback into one task for runOnLooper, and returns
     * without any result.
     */
    public final void postRequest(AuthRequest block, AuthCallback callback) {
        RequestTask request = new RequestTask((byte) 26);
        request.request = block;
        request.owner = this;
        request.callback = callback;
        Logger6.log();
        this.handler.runOnLooper(request);
    }
}
