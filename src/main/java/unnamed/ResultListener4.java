/*
 * Disposable listener that receives an OperationResult through onResult.
 */
package unnamed;

public interface ResultListener4 extends Disposable3 {
  void onResult(OperationResult result);
}
