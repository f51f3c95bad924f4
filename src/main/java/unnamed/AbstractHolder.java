/*
 * Abstract HolderContract base that declares no members of its own.
 */
package unnamed;

public abstract class AbstractHolder implements HolderContract {
}
