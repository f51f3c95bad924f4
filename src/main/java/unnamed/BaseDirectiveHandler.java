/*
 * Abstract base that adds no members to the directive callbacks contract.
 */
package unnamed;

public abstract class BaseDirectiveHandler implements DirectiveCallbacks {
}
