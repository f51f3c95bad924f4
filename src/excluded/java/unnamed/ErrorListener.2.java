package unnamed;

/**
 * Callback for reported messages and for out-of-memory errors.
 */
public interface ErrorListener {

  void onMessage(String str, MessageInfo info);

  void onOutOfMemory(OutOfMemoryError error);
}
