/*
 * Mutable holder for a single ReferenceInvoker2, with no logic of its own.
 */
package unnamed;

public final class ReferenceInvokerHolder {

    public ReferenceInvoker2 invoker;
}
