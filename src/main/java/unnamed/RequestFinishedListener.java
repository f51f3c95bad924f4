package unnamed;

/**
 * Single no-argument callback for listeners to implement.
 */
public interface RequestFinishedListener {
  void onRequestFinished();
}
