/*
 * Handles each request by launching a coroutine in scope, on the dispatcher taken from the
 * dispatcher field and with the default start mode, that runs ReloadSuspendLambda with the JSON
 * value and handler; handle returns without waiting for it.
 */
package unnamed;

public final class CoroutineJobDispatcher
  implements RequestHandler
{
  public AccountInfo dispatcher;
  public ServiceScope scope;
  
  @Override
  public final void handle(JsonValue paramJsonValue, RecomposeHandler paramRecomposeHandler)
  {
    kotlinx.coroutines.BuildersKt.launch$default(this.scope, this.dispatcher.getDispatcher(), null, new ReloadSuspendLambda(this, paramJsonValue, paramRecomposeHandler, null, (byte)14), 2, null);
  }
}
