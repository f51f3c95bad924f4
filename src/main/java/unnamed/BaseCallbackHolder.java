/*
 * An empty abstract base that lets subclasses share the CallbackContract type.
 */
package unnamed;

public abstract class BaseCallbackHolder implements CallbackContract {
}
