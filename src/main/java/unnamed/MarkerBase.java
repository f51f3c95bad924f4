package unnamed;

/**
 * The type that LayoutCallbackMarker, SupplierMarker name; no member of it is called in the build yet.
 */
public interface MarkerBase {
}
