/*
 * Hands out ad objects by looking each one up under a fixed string key in a service locator. A
 * factory is passed to getOrCompute for the case where nothing is stored under that key. Placement
 * and presenter come from this provider's own locator. The SDK configuration comes from the
 * locator of the attached SDK context.
 */
package unnamed;

import android.content.Context;

public final class AdComponentProvider implements NetworkInfoProvider, PreloadFactory {
   public Context appContext;
   public MemoryStreamStore serviceLocator;
   public AppComponent sdkContext;
   public PlaceholderView loaderRegistry;

   public final AdPlacement getAdPlacement() {
      MemoryStreamStore serviceLocator = this.serviceLocator;
      ServiceFactory3 function = new ServiceFactory3((byte)26);
      Logger6.mark();
      return (AdPlacement) serviceLocator.getOrCompute("com.monetization.ads.core.model.AdPlacement", function);
   }

   public final BannerAdPresenter getBannerAdPresenter() {
      MemoryStreamStore serviceLocator = this.serviceLocator;
      BannerFactory function = new BannerFactory((byte)1);
      // The factory gets this provider as its owner before the lookup runs.
      function.owner = this;
      Logger6.mark();
      return (BannerAdPresenter) serviceLocator.getOrCompute("com.monetization.ads.banner.BannerAdPresenter", function);
   }

   public final SessionRegistry2 getSdkConfiguration() {
      AppComponent appComponent = this.sdkContext;
      // sdkContext must be set before this call. Otherwise a failed requirement is reported, and
      // null is returned if reporting does not throw.
      if (appComponent != null) {
         MemoryStreamStore serviceLocator = appComponent.serviceLocator;
         BannerFactory function = new BannerFactory((byte)3);
         function.owner = this;
         Logger6.mark();
         return (SessionRegistry2) serviceLocator.getOrCompute("com.monetization.ads.core.configuration.SdkConfigurationProvider", function);
      }
      ErrorReporter3.requireFailed("Failed requirement.");
      return null;
   }
}
