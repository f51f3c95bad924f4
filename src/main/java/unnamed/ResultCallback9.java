/*
 * Single-method callback that receives a ResultData2 when called.
 */
package unnamed;

public interface ResultCallback9 {
    void onResult(ResultData2 data);
}
