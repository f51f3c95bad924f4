/*
 * Adds nothing to ViewLifecycleListener; it only names that contract as another type.
 */
package unnamed;

public interface Marker21 extends ViewLifecycleListener {
}
