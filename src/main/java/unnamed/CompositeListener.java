/*
 * Adds no members to FunctionDelegateInfo.
 */
package unnamed;

public interface CompositeListener extends FunctionDelegateInfo {
}
