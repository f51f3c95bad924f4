/*
 * Adds nothing to BaseState, serving only as a shared abstract parent type.
 */
package unnamed;

public abstract class BaseAction extends BaseState {
}
