package unnamed;

/**
 * Where a frame's bytes come from.
 */
public interface ImageSource6 {
    okio.BufferedSource bufferedSource();
}
