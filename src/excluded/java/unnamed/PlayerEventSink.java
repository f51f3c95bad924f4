package unnamed;

/**
 * Abstract receiver for player lifecycle calls, binding to a coroutine scope, a readiness query,
 * and incoming events and errors.
 */
public abstract class PlayerEventSink {
    public abstract void onStart();

    public abstract void onStop();

    public abstract void onPause();

    public abstract void onBind(kotlinx.coroutines.CoroutineScope scope);

    public abstract boolean isReady();

    public abstract void onEvent(CallbackAction2 callbackAction2);

    public abstract void onError(Callback4 callback4);
}
