/*
 * Declares no members beyond those inherited from MarkerBase.
 */
package unnamed;

public interface SupplierMarker extends MarkerBase {
}
