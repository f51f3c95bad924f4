/*
 * When the activity is created with native code ready, builds one call expression from the
 * controller current in themeProvider, the localeProvider's live data turned into a flow,
 * config.defaults and a shared flow fed by a collecting lambda, then wraps it with an action
 * lambda in a state holder and starts that in scope.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityCreateHandler implements ActivityListener {
   public HomeViewModel viewModel;
   public ConfigHolder config;
   public CoroutineScope scope;
   public ConfigRef localeProvider;
   public ErrorNotifier homeState;
   public ConfigRef themeProvider;
   public ErrorNotifier sessionState;

   @Override
   public final void onActivityCreateWithNative(Bundle bundle) {
      InstantInitializerController controller = ((ProviderHolder) this.themeProvider.get()).current();
      Flow2 localeFlow = QuarkUtils.liveDataAsFlow(((StateProvider) this.localeProvider.get()).source);
      FlowHolder sharedFlow = AppUtils3.createSharedFlow(new CollectLambda(this, null, (byte) 6));
      Launcher2.start(ApplicationUtils.createStateHolder(AliceUtils.createCallExpr(controller, localeFlow, this.config.defaults, sharedFlow, new ResultLambda(5, null)), new ActionLambda(this, null, (byte) 1)), this.scope);
   }
}
