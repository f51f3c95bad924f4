package unnamed;

/**
 * Callback that accepts observers, can be invoked and disposed.
 */
public interface DisposableCallback {
   void addObserver(DispatchingFunction13 observer);

   void dispose();

   void invoke();
}
