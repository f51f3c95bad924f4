/*
 * Callback that registers itself with its registry each time an event arrives, then runs its task;
 * acquire and release add it to and remove it from that registry.
 */
package unnamed;

public final class RegisteredCallback extends CallbackBase {
    public final CallbackRegistry registry;
    public final RunnableTask3 callback;

    public RegisteredCallback(CallbackRegistry callbackRegistry, RunnableTask3 callbackControllerTaskRef) {
        this.registry = callbackRegistry;
        this.callback = callbackControllerTaskRef;
    }

    @Override
    public final void onEvent(String str) {
        // Registration comes first, so the callback is registered before the task runs; the event
        // string is not read.
        acquire();
        this.callback.run();
    }

    public final void acquire() {
        this.registry.register(this);
    }

    public final void release() {
        this.registry.unregister(this);
    }
}
