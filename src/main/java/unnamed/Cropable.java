package unnamed;

/**
 * The type that CropInfo implements. It has no member, as none is called so far.
 */
public interface Cropable {
}
