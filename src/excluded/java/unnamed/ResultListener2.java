package unnamed;

/**
 * Single-method callback invoked once per jqn event.
 */
public interface ResultListener2 {
  void onEvent(jqn event);
}
