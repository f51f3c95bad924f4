package unnamed;

/**
 * Single-method callback that receives its result as a boxed Boolean.
 */
public interface BooleanCallback3 {
    void onResult(Boolean value);
}
