/*
 * Interface that declares no members beyond those of ActionSource.
 */
package unnamed;

public interface ExtendedObserver extends ActionSource {
}
