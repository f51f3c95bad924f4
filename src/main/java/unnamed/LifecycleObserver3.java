package unnamed;

/**
 * An object that registers with an AppScope and is told when the scope ends.
 */
public interface LifecycleObserver3 {
    void onDestroy();
}
