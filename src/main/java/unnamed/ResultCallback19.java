/*
 * A single-method callback interface that is handed one ResultData on each call.
 */
package unnamed;

public interface ResultCallback19 {
    void onResult(ResultData resultData);
}
