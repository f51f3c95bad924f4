/*
 * An abstract CallbackListener that declares no members of its own, leaving them to subclasses.
 */
package unnamed;

public abstract class AbstractCallback implements CallbackListener {
}
