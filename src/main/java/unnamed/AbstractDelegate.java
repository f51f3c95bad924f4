/*
 * Abstract base implementing Delegate without adding any members of its own.
 */
package unnamed;

public abstract class AbstractDelegate implements Delegate {
}
