/*
 * Forwards an event to the session listener stored on the host's holder, passing the auth
 * controller's login parameters, and does nothing when no listener is set.
 */
package unnamed;

public final class ViewEventForwarder implements EventCallback {
    public final RadioStationItem host;
    public final AuthController authController;

    public ViewEventForwarder(RadioStationItem host, AuthController authController) {
        this.host = host;
        this.authController = authController;
    }

    @Override
    public final void onEvent() {
        SessionListener listener = (SessionListener) host.holder.listener;

        if (listener != null) {
            listener.sendEvent(authController.loginParams);
        }
    }
}
