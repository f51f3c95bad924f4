/*
 * Holds a session's requests, settings and LiveData outputs, and when cleared cancels the
 * coroutine scope of the controller kept in stateFlow.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class SessionViewModel extends BaseActivityState {
    public LinkedHashMap cache;
    public AccountSource accountSource;
    public ResultSink settingsStore;
    /**
     * Read only by onCleared, which expects its value to be a SessionController.
     */
    public LazyValue stateFlow;
    public PendingRequest primaryRequest;
    public PendingRequest secondaryRequest;
    public Boolean confirmed;
    public SessionConfig config;
    public Function0 onRetry;
    public MutableLiveData progressState;
    public MutableLiveData errorState;
    public MutableLiveData resultState;
    public MutableLiveData hint;
    public MutableLiveData banner;
    public MutableLiveData footer;
    public MutableLiveData userName;
    public ScopeProvider scope;
    public SessionHandle session;
    public Navigator navigation;
    public boolean loading;
    public String token;

    /**
     * Cancels the controller's coroutine scope with no cause, so its work stops once the view
     * model is cleared.
     */
    @Override
    public final void onCleared() {
        LazyValue lazyValue = this.stateFlow;
        // The stored value must be a SessionController, or this cast throws a ClassCastException
        // during clearing.
        SessionController controller = (SessionController) lazyValue.getValue();
        // A null cause means the scope is cancelled without reporting any error.
        kotlinx.coroutines.CoroutineScopeKt.cancel(controller.scope, null);
    }
}
