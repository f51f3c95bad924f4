/*
 * Lets callers register observers, run the callback with invoke, and dispose it.
 */
package unnamed;

public interface DisposableCallback {
   void addObserver(kotlin.jvm.functions.Function1 observer);

   void dispose();

   void invoke();
}
