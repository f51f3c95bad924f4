package unnamed;

/**
 * Ignores its constructor arguments and does nothing when handled.
 */
public final class NoOpHandler extends BaseHandler {

    public NoOpHandler(LiveHandlerScope lifecycleScope, Options name) {

    }

    @Override
    public final void handle() {
        return;
    }
}
