/*
 * Executes a URI request through the service executor, then runs a store task on the store's IO
 * context with a key built from the URI and id. notifyListener instead launches a task on the main
 * dispatcher inside the held scope and returns without waiting.
 */
package unnamed

import android.net.Uri

class UriLoader(
   val services: ServiceLocator,
   val store: CacheStore2,
   val transferController: TransferRequestController,
   val scope: CoroutineScopeHolder3,
   val routeResolver: RouteResolver
) {
   suspend fun loadAndStore(uri: Uri, id: String) {
      val request = UriRequest(2.toByte())
      request.uri = uri
      BackgroundCheck.verify()
      this.services.requestExecutor.execute(request)
      val key = UriKeys.keyFor(uri, id)
      val store = this.store
      CoroutineRunner.runIn(store.ioContext as DispatchContext, StoreTask(store, key, null, 21.toByte()))
   }

   fun notifyListener(listenerValue: ValueHolder7) {
      CoroutineRunner.start(this.scope, AppDispatchers.main, null, NotifyTask(this, listenerValue, null, 28.toByte()), 2)
   }
}
