package unnamed;

/**
 * Waits for a pending resource; complete hands it the result code.
 */
public interface ResourceListener {
    void complete(int result, boolean success);
}
