/*
 * Handler whose handle call does nothing; the constructor keeps neither argument.
 */
package unnamed;

public final class NoOpLifecycleHandler extends BaseHandler {

    public NoOpLifecycleHandler(LiveHandlerScope lifecycleScope, Options name) {

    }

    @Override
    public final void handle() {
        return;
    }
}
