/*
 * A zero-argument factory that builds or looks up one object from a YnisonComponents owner, with
 * the kind byte choosing which. Kind 0 is the heavy path: it picks a host from the environment
 * flag, builds a ContactsAutoLoginController whose suppliers and listeners are more instances of
 * this class (kinds 1, 2 and 8 to 11) and ProviderCallback, then asks the token config to create
 * the session from many lazily resolved stores. The other kinds return feature flags, device info,
 * SDK components or a new SessionState, or run the owner's initializer. owner must be set before
 * invoke.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory6
  implements Function0
{
  public YnisonComponents owner;
  
  public final byte kind;
  
  public ProviderFactory6(byte paramByte)
  {
    this.kind = paramByte;
  }
  
  @Override
  public final Object invoke()
  {
    YnisonSession localSession = null;
    YnisonComponents localComponents = this.owner;
    switch (this.kind)
    {
    case 0: 
    {
      LazyModule localModuleLazy = localComponents.moduleLazy;
      YnisonConfig localConfig = (YnisonConfig)localComponents.tokenLazy.getValue();
      Context localContext = (Context)localComponents.contextLazy.getValue();
      // The host depends on the enum ordinal: ordinal 0 gets the non-qa host, 1 gets the qa host,
      // and any other ordinal ends in WhenErrors.noBranchMatched.
      int ordinal = (((EnvironmentConfig)localComponents.flagsLazy.getValue()).settings.isProduction ? Environment.Production : Environment.Qa).ordinal();
      String host;
      if (ordinal != 0)
      {
        if (ordinal != 1)
        {
          WhenErrors.noBranchMatched();
          // localSession is still null here, so this returns null if noBranchMatched returns
          // normally.
          return localSession;
        }
        host = "qa.ynison.music.yandex.net:443";
      }
      else
      {
        host = "ynison.music.yandex.net:443";
      }
      // Cast to DefaultConnectionHolder, so any other ConnectionHolder implementation throws
      // ClassCastException here.
      boolean enabled = ((DefaultConnectionHolder)(ConnectionHolder)localComponents.connectionLazy.getValue()).config.options.enabled;
      // The suppliers are new instances sharing this owner, so each later call reads its value
      // afresh instead of capturing it now: kinds 8 to 10 return getDeviceInfo(), 11 returns TRUE,
      // 1 returns FALSE and 2 the flag provider's result.
      ProviderFactory6 localFactory8 = new ProviderFactory6((byte)8);
      localFactory8.owner = localComponents;
      Logger6.log();
      ProviderFactory6 localFactory9 = new ProviderFactory6((byte)9);
      localFactory9.owner = localComponents;
      Logger6.log();
      ProviderFactory6 localFactory10 = new ProviderFactory6((byte)10);
      localFactory10.owner = localComponents;
      Logger6.log();
      ProviderFactory6 localFactory11 = new ProviderFactory6((byte)11);
      localFactory11.owner = localComponents;
      Logger6.log();
      ProviderCallback localCallback0 = new ProviderCallback((byte)0);
      localCallback0.owner = localComponents;
      Logger6.log();
      ProviderCallback localCallback1 = new ProviderCallback((byte)1);
      localCallback1.owner = localComponents;
      Logger6.log();
      ProviderFactory6 localFactory1 = new ProviderFactory6((byte)1);
      localFactory1.owner = localComponents;
      Logger6.log();
      ProviderFactory6 localFactory2 = new ProviderFactory6((byte)2);
      localFactory2.owner = localComponents;
      Logger6.log();
      ContactsAutoLoginController localController = new ContactsAutoLoginController();
      localController.idSupplier = localFactory8;
      localController.nameSupplier = localFactory9;
      localController.typeSupplier = localFactory10;
      localController.enabled = enabled;
      localController.enabledSupplier = localFactory11;
      localController.startListener = localCallback0;
      localController.stopListener = localCallback1;
      localController.host = host;
      localController.debugSupplier = localFactory1;
      localController.flagSupplier = localFactory2;
      Logger6.log();
      ConfigWrapper localEngineConfig = ((EngineHolder)localComponents.engineLazy.getValue()).config;
      EngineOptions localOptions = new EngineOptions();
      localOptions.engineConfig = localEngineConfig;
      Logger6.log();
      SessionState localSessionState = (SessionState)localComponents.sessionStateLazy.getValue();
      StatsSource localStats = (StatsSource)localComponents.statsLazy.getValue();
      QueueStore localQueue = (QueueStore)((SdkModule)localModuleLazy.getValue()).queueLazy.getValue();
      DeviceStore localDevice = (DeviceStore)localComponents.deviceLazy.getValue();
      NetworkMonitor localNetwork = (NetworkMonitor)localComponents.networkLazy.getValue();
      VersionProvider localVersion = (VersionProvider)localComponents.versionLazy.getValue();
      PlaybackStore localPlayback = (PlaybackStore)((SdkModule)localModuleLazy.getValue()).playbackLazy.getValue();
      HistoryStore localHistory = (HistoryStore)localComponents.historyLazy.getValue();
      // moduleLazy is read three times, for the queue, playback and stream stores, so the module
      // is resolved before the session is created.
      localSession = localConfig.createSession(localController, (StateStream)((SdkModule)localModuleLazy.getValue()).streamLazy.getValue(), localSessionState, localOptions, localPlayback, localDevice, localHistory, localQueue, localNetwork, localVersion, localStats, localContext);
      return localSession;
    }
    case 1: 
      // getClass() only forces a null check on the feature config; kind 1 always answers FALSE.
      localComponents.getFeatureConfig().getClass();
      return Boolean.FALSE;
    case 2: 
      return (Boolean)localComponents.getFeatureConfig().flagProvider.invoke();
    case 3: 
      // Kinds 3 to 5 cast the componentsLazy value to DefaultSdkComponents, so any other
      // SdkComponents implementation throws ClassCastException.
      return (SdkModule)((DefaultSdkComponents)(SdkComponents)localComponents.componentsLazy.getValue()).moduleLazy.getValue();
    case 4: 
      return (HistoryStore)((DefaultSdkComponents)(SdkComponents)localComponents.componentsLazy.getValue()).historyLazy.getValue();
    case 5: 
      return (StatsSource)((DefaultSdkComponents)(SdkComponents)localComponents.componentsLazy.getValue()).statsLazy.getValue();
    case 6: 
    {
      // Each kind 6 call builds a fresh SessionState bound to owner; nothing is cached.
      SessionState localState = new SessionState();
      localState.owner = localComponents;
      Logger6.log();
      return localState;
    }
    case 7: 
      // Runs the owner's initializer with the owner as its argument; kind 7 returns no value.
      localComponents.initializer.invoke(localComponents);
      return null;
    case 8: 
      return localComponents.getFeatureConfig().getDeviceInfo();
    case 9: 
      return localComponents.getFeatureConfig().getDeviceInfo();
    case 10: 
      return localComponents.getFeatureConfig().getDeviceInfo();
    // Every kind from 11 up, plus negative bytes, lands here: it resolves connectionLazy,
    // null-checks the result through getClass(), and returns TRUE.
    default: 
      ((ConnectionHolder)localComponents.connectionLazy.getValue()).getClass();
      return Boolean.TRUE;
    }
  }
}
