package unnamed;

/**
 * Single-method callback that receives one ResultItem per call.
 */
public interface ResultConsumer2 {
   void accept(ResultItem result);
}
