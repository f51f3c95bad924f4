/*
 * Exposes a FunctionDelegateInfo through its single getter.
 */
package unnamed;

public interface FunctionDelegateHolder {
    FunctionDelegateInfo getFunctionDelegate();
}
