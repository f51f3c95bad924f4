package unnamed;

/**
 * An object that registers with an AppScope and is told when the scope ends.
 */
public interface AppScopeObserver {
    void onDestroy();
}
