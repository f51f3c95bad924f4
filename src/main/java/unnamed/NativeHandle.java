package unnamed;

/**
 * The type that NativeHandleHolder2 names; no member of it is called in the build yet.
 */
public interface NativeHandle {
}
