package unnamed;

public final class PlaybackControlBridge implements PlaybackControl {
    public SessionManager sessionManager;
    public ViewDispatcher dispatcher;
    public PlaybackController controller;

    @Override
    public final void hide() {
        ViewDispatcher viewDispatcher = this.dispatcher;
        VisibilityUpdate update = new VisibilityUpdate();
        update.bridge = this;
        // 8 and 0 match View.GONE and View.VISIBLE, and both are applied through the dispatcher.
        update.visibility = 8;
        Logger6.log();
        viewDispatcher.post(update);
    }

    @Override
    public final void onUpdate(ControlState state) {
        ViewDispatcher viewDispatcher = this.dispatcher;
        VisibilityUpdate update = new VisibilityUpdate();
        update.bridge = this;
        update.visibility = 0;
        Logger6.log();
        viewDispatcher.post(update);
        this.sessionManager.update(state);
    }
}
