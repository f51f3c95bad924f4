package unnamed;

/**
 * A dimension that a ScaledRange scales.
 */
public interface SizeHolder {
}
