package unnamed;

/**
 * Single-method callback invoked once per com.facebook.GraphResponse event.
 */
public interface GraphResponseListener {
  void onEvent(com.facebook.GraphResponse event);
}
