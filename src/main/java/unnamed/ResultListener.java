package unnamed;

/**
 * Callback that receives a Chain through its single method.
 */
public interface ResultListener {

    void onResult(Chain result);
}
