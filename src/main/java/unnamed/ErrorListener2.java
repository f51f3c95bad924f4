/*
 * Callback for reported messages with their payload and for out-of-memory errors.
 */
package unnamed;

public interface ErrorListener2 {

  void onMessage(String str, MessagePayload info);

  void onOutOfMemory(OutOfMemoryError error);
}
