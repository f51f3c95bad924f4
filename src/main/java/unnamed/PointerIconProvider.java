package unnamed;

/** A pointer icon. */
public interface PointerIconProvider {
}
