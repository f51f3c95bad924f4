/*
 * Abstract base that implements Delegate and declares no members of its own.
 */
package unnamed;

public abstract class AbstractDelegate2 implements Delegate {
}
