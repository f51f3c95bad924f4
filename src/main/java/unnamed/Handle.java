package unnamed;

/**
 * The type that NativeHandleHolder names; no member of it is called in the build yet.
 */
public interface Handle {
}
