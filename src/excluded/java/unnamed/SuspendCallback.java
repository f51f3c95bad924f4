/*
 * A single call method taking a request, a menu and a continuation.
 */
package unnamed;

public interface SuspendCallback {
   Object call(MenuRequest request, MenuModel menu, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
