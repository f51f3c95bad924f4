/*
 * Handles each JSON value by launching an ActionTask in scope that carries this sink, the value
 * and the recompose handler; handle returns without waiting for the task.
 */
package unnamed;

public final class JsonActionSink implements ActionSink {
    public TaskScope scope;
    public ActionRepository repository;
    public ActionSource source;
    public AuthFlowHelper config;

    @Override
    public final void handle(final JsonValue jsonValue, final RecomposeHandler recomposeHandler) {
        ScopeLauncher.launch(this.scope, null, null, new ActionTask(this, jsonValue, recomposeHandler, null, (byte)0), 3);
    }
}
