package unnamed;

/**
 * The type that ImagePatcherValue names: ImagePatcherValue holds one. It has no member, as none is called so far.
 */
public class ImagePatch {
}
