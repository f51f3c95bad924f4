/*
 * Creates session handles tied to this manager, a layout result and a name, and starts sessions by
 * launching a SessionTask for a layout on the held coroutine scope.
 */
package unnamed;

public final class SessionManager3 implements SessionApi {

    public AppConfig config;

    public ParamStore repository;

    public ScopeHolder scope;

    public LazyFactory4 store;

    static {
        int i = AppConfig.value;
    }

    @Override
    public SessionHandle createSession(DivLayoutResult data, String name) {
        SessionHandle sessionHandle = new SessionHandle((byte) 0);
        sessionHandle.manager = this;
        sessionHandle.layout = data;
        sessionHandle.name = name;
        Logger6.log();
        return sessionHandle;
    }

    @Override
    public void start(DivLayoutResult data) {
        // Returns without waiting. The mask 3 tells launch$default to use the default context and
        // start mode for the two null arguments.
        kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new SessionTask(this, data, null, (byte) 11), 3, null);
    }

}
