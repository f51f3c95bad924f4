package unnamed;

/** Owns image jobs and frees what they hold when released. */
public interface ImageTaskHandler {
    void release();
}
