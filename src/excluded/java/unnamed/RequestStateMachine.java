/*
 * Tracks a request's progress in an integer state and reports it to an optional CaptureController.
 * Reset and a failed load set 1, executeRequest moves through 3, executeAndNotify through 4, and a
 * successful load ends at 2. Every load runs synchronized on the instance between request.start
 * and request.finish, and setState notifies only when the value actually changes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestStateMachine implements RequestObserver, StateAware {
  /**
   * Read once into a local before each use, so the null check and the call see the same
   * controller.
   */
  public volatile CaptureController listener;
  public final Loader loader;
  public final AtomicInteger state;

  public RequestStateMachine(Loader loader) {
    this.loader = loader;
    this.state = new AtomicInteger(1);
  }

  @Override
  public final synchronized void reset() {
    this.setState(1);
  }

  public final synchronized void executeRequest(CaptureRequest2 request, boolean fromCache) {
    request.start();
    this.setState(3);

    Loader loader = this.loader;
    // fromCache chooses the cached or remote load; the resulting event goes to onComplete.
    CaptureEvent event = (fromCache ? loader.loadCached(request) : loader.loadRemote(request));

    this.setState(2);

    CaptureController controller = this.listener;
    if (controller != null) {
      controller.onComplete(request, event);
    }
    request.finish();
  }

  public final void executeAndNotify(
      int value1, int value2, int value3, int fetchMode, int value5, CaptureEvent event, CaptureRequest2 request) {
    synchronized (this) {
      request.start();
      this.setState(4);

      boolean success;
      boolean cacheable;
      Loader loader = this.loader;
      // A supplied event takes the event path and marks the result cacheable; without one the
      // fallback loader runs with cacheable false.
      if (event != null) {
        success = loader.loadWithEvent(value1, value2, value3, fetchMode, value5, event, request);
        cacheable = true;
      } else {
        success = loader.loadFallback(request, value1, value2, value3, fetchMode, value5);
        cacheable = false;
      }

      if (success) {
        this.setState(2);
        CaptureController controller = this.listener;
        if (controller != null) {
          controller.onSuccess(request, cacheable);
        }
      } else {
        this.setState(1);
        CaptureController controller = this.listener;
        if (controller != null) {
          controller.onFailure();
        }
      }
      request.finish();
    }
  }

  public final void setState(int newState) {
    AtomicInteger current = this.state;
    // getAndSet returns the replaced value atomically, so 2 followed by 2 sends no update while 3
    // followed by 2 sends one.
    int previous = current.getAndSet(newState);
    if (previous != newState) {
      CaptureController controller = this.listener;
      if (controller != null) {
        controller.onStateUpdated();
      }
    }
  }

  @Override
  public final void setListener(Object arg) {
    throw new NullPointerException();
  }
}
