/*
 * Reports completion by passing null and Boolean.TRUE to the ErrorNotifier sink.
 */
package unnamed;

public final class LoadingNotifier {
  public ErrorNotifier sink;

  public final void notifyFinished() {
    ErrorNotifier notifier = this.sink;
    Boolean finished = Boolean.TRUE;
    // Throws NullPointerException when no sink is set.
    notifier.getClass();
    Boolean value = finished;
    notifier.notify(null, value);
  }
}
