/*
 * Callbacks for byte data: a validity check, delivery, completion and error reporting.
 */
package unnamed;

public interface DataCallback {
   boolean isValid(byte[] data);

   void onData(boolean success, byte[] data);

   void onComplete();

   void onError(String message);
}
