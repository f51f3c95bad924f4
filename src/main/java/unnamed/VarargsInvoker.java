/*
 * Declares a single-method callback that takes an argument array plus one extra object and returns
 * a result.
 */
package unnamed;

public interface VarargsInvoker {
    Object invoke(Object[] args, Object contextProvider);
}
