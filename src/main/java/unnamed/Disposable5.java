package unnamed;

/** A resource that is disposed of when its job completes. */
public interface Disposable5 {
    void dispose();
}
