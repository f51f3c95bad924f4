/*
 * Abstract base that extends BaseActivityState without adding any members.
 */
package unnamed;

public abstract class AbstractTaskBase extends BaseActivityState {
}
