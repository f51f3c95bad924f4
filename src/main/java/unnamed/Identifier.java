package unnamed;

/**
 * The identifier of a device.
 */
public interface Identifier {
}
