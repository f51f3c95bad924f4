package unnamed;

/**
 * The scope object that the dependency components create (one each, with new AppScope()) and hand
 * on, as ActivityComponents2 holds it. Its callers that use it as a coroutine scope (INSTANCE,
 * instance, DEFAULT) wait. Its observers register with it.
 */
public class AppScope {
    public final java.util.ArrayList<AppScopeObserver> observers = new java.util.ArrayList<>();

    /** Keeps the observer until the scope ends. */
    public void register(AppScopeObserver observer) {
        observers.add(observer);
    }
}
