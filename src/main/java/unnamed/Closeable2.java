package unnamed;

/** Something that can be closed, such as a subscription. */
public interface Closeable2 {
    void close();
}
