package unnamed;

/**
 * Single-method callback invoked once per com.facebook.GraphResponse event.
 */
public interface ResultListener2 {
  void onEvent(com.facebook.GraphResponse event);
}
