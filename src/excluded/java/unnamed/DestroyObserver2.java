/*
 * On destroy, queues a kind-1 ServiceTask on the holder host's executor.
 */
package unnamed;

public final class DestroyObserver2 implements LifecycleListener {

  public ServiceHolder holder;

  @Override
  public void onDestroy() {
    ServiceHolder h = holder;
    h.host.getExecutor()
        .execute(new ServiceTask(h.host, h.dispatcher, null, (byte) 1));
  }
}
