/*
 * Marker interface extending Capability; it declares no members of its own.
 */
package unnamed;

public interface ImageSource5 extends Capability {
}
