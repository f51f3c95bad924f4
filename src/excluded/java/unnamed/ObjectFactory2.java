/*
 * Acts as a multi-purpose factory: the type byte, fixed at construction, selects one of 30 recipes
 * in get, and each recipe reads the provider's value, casts it to the type that recipe expects and
 * builds or looks up the result. Any type above 28 uses the default recipe. Most recipes wrap the
 * value in a new holder and call Logger6.log once it is wired; a few return the value itself, a
 * system service or a static object.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

// Builds the dependency selected by type from the value of the wrapped provider.
public final class ObjectFactory2 implements Provider3 {
   /**
    * Assigned from outside after construction; get dereferences it in every branch, so a missing
    * assignment fails on the first call, and a value of the wrong class fails at the cast.
    */
   public Provider5 provider;
   public final byte type;

   public ObjectFactory2(byte type) {
      this.type = type;
   }

   @Override
   public final Object get() {
      switch (this.type) {
      case 0: {
         // Delay settings go into a DelayedAction named "CancellableDelayedAction" together with
         // the shared DelayDefaults; the serializer call's result is not kept.
         DelaySettings delaySettings = (DelaySettings) this.provider.get();
         DelayPolicy.Companion.serializer();
         DelayDefaults defaults = DelayDefaults.INSTANCE;
         return new DelayedAction("CancellableDelayedAction", delaySettings, defaults);
      }
      case 1: {
         // The provider's value is fetched and cast, but the result is always the static
         // PatternRegistry.PATTERNS, so every call returns the same object.
         PatternsHolder patternsHolder = (PatternsHolder) this.provider.get();
         return PatternRegistry.PATTERNS;
      }
      case 2: {
         CardBindingRepository repository = (CardBindingRepository) this.provider.get();
         // Cases 2, 4, 5, 6, 9, 11, 13, 14, 15 and 17 share one pattern: create the wrapper, store
         // the provider's value in its field, log, return the new wrapper.
         CardBindingRepoImpl repoImpl = new CardBindingRepoImpl();
         repoImpl.repository = repository;
         Logger6.log();
         return repoImpl;
      }
      case 3:
         // Mode 0 is Context.MODE_PRIVATE; the file name is used exactly as written, so any other
         // code reading these flags must use the same spelling.
         return ((Context) this.provider.get()).getSharedPreferences("flags_preferencese", 0);
      case 4: {
         ResultSink sink = (ResultSink) this.provider.get();
         ResultSinkImpl sinkImpl = new ResultSinkImpl();
         sinkImpl.sink = sink;
         Logger6.log();
         return sinkImpl;
      }
      case 5: {
         ValueSource source = (ValueSource) this.provider.get();
         ValueSourceImpl sourceImpl = new ValueSourceImpl();
         sourceImpl.source = source;
         Logger6.log();
         return sourceImpl;
      }
      case 6: {
         MediaButtonSource source = (MediaButtonSource) this.provider.get();
         MediaButtonController controller = new MediaButtonController();
         controller.source = source;
         Logger6.log();
         return controller;
      }
      case 7: {
         Context context = (Context) this.provider.get();
         CachePrefsHolder holder = new CachePrefsHolder();
         holder.prefs = context.getSharedPreferences("cache_prefs", 0);
         Logger6.log();
         return holder;
      }
      case 8:
         // Returns the provider's value itself after the cast with no new wrapper, unlike case 9,
         // which builds a new ServiceWrapper around a ServiceSource.
         return (ServiceWrapper) this.provider.get();
      case 9: {
         ServiceSource source = (ServiceSource) this.provider.get();
         ServiceWrapper wrapper = new ServiceWrapper();
         wrapper.source = source;
         Logger6.log();
         return wrapper;
      }
      case 10: {
         CategoriesSource categories = (CategoriesSource) this.provider.get();
         // The categories value is fetched only for the cast; the returned task is built from its
         // type byte alone.
         return new CategoriesCacheRefreshTask((byte) 21);
      }
      case 11: {
         LoggerSource source = (LoggerSource) this.provider.get();
         LoggerSourceImpl sourceImpl = new LoggerSourceImpl();
         sourceImpl.source = source;
         Logger6.log();
         return sourceImpl;
      }
      case 12: {
         ReducerBinding binding = (ReducerBinding) this.provider.get();
         ReducerSet reducers = new ReducerSet();
         // Every ReducerLazyInit gets the same binding, so all five reducers share one source, yet
         // none is built until its lazy is first read.
         ReducerLazyInit firstInit = new ReducerLazyInit((byte) 0);
         firstInit.binding = binding;
         Logger6.log();
         kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
         // All five reducers use kotlin.LazyThreadSafetyMode.NONE. The byte given to each ReducerLazyInit, 0 to 4,
         // picks which reducer it builds, so keep it matched to its field.
         reducers.first = Lazies.of(mode, firstInit);
         ReducerLazyInit secondInit = new ReducerLazyInit((byte) 1);
         secondInit.binding = binding;
         Logger6.log();
         reducers.second = Lazies.of(mode, secondInit);
         ReducerLazyInit thirdInit = new ReducerLazyInit((byte) 2);
         thirdInit.binding = binding;
         Logger6.log();
         reducers.third = Lazies.of(mode, thirdInit);
         ReducerLazyInit fourthInit = new ReducerLazyInit((byte) 3);
         fourthInit.binding = binding;
         Logger6.log();
         reducers.fourth = Lazies.of(mode, fourthInit);
         ReducerLazyInit fifthInit = new ReducerLazyInit((byte) 4);
         fifthInit.binding = binding;
         Logger6.log();
         reducers.fifth = Lazies.of(mode, fifthInit);
         // Reading contentView here forces that lazy value and applies insets as padding to it
         // before the reducer set is returned.
         InsetsUtils.applyInsets((View) binding.contentView.getValue(), InsetTarget.PADDING, 7);
         Logger6.log();
         return reducers;
      }
      case 13: {
         AccessibilityHolder holder = (AccessibilityHolder) this.provider.get();
         AccessibilityHolderImpl holderImpl = new AccessibilityHolderImpl();
         holderImpl.holder = holder;
         Logger6.log();
         return holderImpl;
      }
      case 14: {
         Fragment fragment = (Fragment) this.provider.get();
         FragmentHolder holder = new FragmentHolder();
         holder.fragment = fragment;
         Logger6.log();
         return holder;
      }
      case 15: {
         LifecycleSourceProvider sourceProvider = (LifecycleSourceProvider) this.provider.get();
         LifecycleSource source = new LifecycleSource();
         source.provider = sourceProvider;
         Logger6.log();
         return source;
      }
      case 16: {
         ResourceSource resources = (ResourceSource) this.provider.get();
         ComplimentsFeature feature = new ComplimentsFeature();
         feature.resources = resources;
         // The reference names the feature's reduce method by its JVM descriptor and is wrapped in
         // a ReducerAdapter stored back on the same feature, so the feature's reducer points at
         // its own reduce method.
         ReducerReference reference = new ReducerReference(2, feature, ComplimentsFeature.class, "reduce",
               "reduce(Lcom/yandex/smartcamera/search2/compliments/arch/ComplimentsLiveFeature$State;Lcom/yandex/smartcamera/search2/compliments/arch/ComplimentsLiveFeature$Action;)Lcom/yandex/smartcamera/multiplatform/arch/Result;",
               0, (byte) 14);
         feature.reducer = new ReducerAdapter((byte) 25, reference);
         Logger6.log();
         return feature;
      }
      case 17: {
         RegistrySource source = (RegistrySource) this.provider.get();
         Registry registry = new Registry();
         registry.source = source;
         Logger6.log();
         return registry;
      }
      case 18: {
         ConfigStore store = (ConfigStore) this.provider.get();
         ConfigBinding binding = new ConfigBinding((byte) 2);
         binding.store = store;
         Logger6.log();
         return binding;
      }
      case 19: {
         Context context = (Context) this.provider.get();
         ToggleStorage storage = new ToggleStorage();
         // Private preferences named "toggle storage" back this storage, and its state comes from
         // CoroutineLauncher2 with the default execution mode.
         storage.prefs = context.getSharedPreferences("toggle storage", 0);
         ValueFactory factory = new ValueFactory((byte) 20);
         storage.state = CoroutineLauncher2.build(ExecutionModes.DEFAULT, factory);
         Logger6.log();
         return storage;
      }
      case 20: {
         HostProvider host = (HostProvider) this.provider.get();
         StateStore store = new StateStore();
         // Cases 20 and 21 build the same ConfigPair, but only pair.first reaches the holder; they
         // differ in the holder class and in the default policy or strategy pair passed to it.
         ConfigPair pair = new ConfigPair((byte) 19);
         pair.first = new ConfigOption((byte) 7);
         pair.second = new ConfigOption((byte) 8);
         Logger6.log();
         InputPolicy inputPolicy = InputPolicy.DEFAULT;
         OutputPolicy outputPolicy = OutputPolicy.DEFAULT;
         ConfigOption option = (ConfigOption) pair.first;
         // A new StateStore is made on each call, so two holders from this factory never share a
         // store.
         BindingHolder holder = new BindingHolder(inputPolicy, outputPolicy, option);
         holder.host = host;
         holder.store = store;
         Logger6.log();
         return holder;
      }
      case 21: {
         HostProvider host = (HostProvider) this.provider.get();
         StateStore store = new StateStore();
         ConfigPair pair = new ConfigPair((byte) 19);
         pair.first = new ConfigOption((byte) 7);
         pair.second = new ConfigOption((byte) 8);
         Logger6.log();
         InputStrategy inputStrategy = InputStrategy.DEFAULT;
         OutputStrategy outputStrategy = OutputStrategy.DEFAULT;
         ConfigOption option = (ConfigOption) pair.first;
         BindingHolder2 holder = new BindingHolder2(inputStrategy, outputStrategy, option);
         holder.host = host;
         holder.store = store;
         Logger6.log();
         return holder;
      }
      case 22:
         // The class-based getSystemService returns the ConnectivityManager directly, with no
         // lookup by service name.
         return (ConnectivityManager) ((Context) this.provider.get()).getSystemService(ConnectivityManager.class);
      case 23:
         // Cases 23 to 27 differ only in the ValueFactory byte, and case 24 uses StateFactories
         // instead of FlowFactories; each call builds a new flow or state from the same provider
         // value.
         return FlowFactories.create((FlowProvider) this.provider.get(), new ValueFactory((byte) 28));
      case 24:
         return StateFactories.create((FlowProvider) this.provider.get(), new ValueFactory((byte) 23));
      case 25:
         return FlowFactories.create((FlowProvider) this.provider.get(), new ValueFactory((byte) 24));
      case 26:
         return FlowFactories.create((FlowProvider) this.provider.get(), new ValueFactory((byte) 29));
      case 27:
         return FlowFactories.create((FlowProvider) this.provider.get(), new ValueFactory((byte) 25));
      case 28: {
         Registry registry = (Registry) this.provider.get();
         RegistryListeners listeners = new RegistryListeners();
         listeners.registry = registry;
         // All four sets start empty and are LinkedHashSet, so iteration follows insertion order
         // and re-adding an element leaves it in its first position.
         listeners.registered = new LinkedHashSet<>();
         listeners.pending = new LinkedHashSet<>();
         listeners.active = new LinkedHashSet<>();
         listeners.removed = new LinkedHashSet<>();
         Logger6.log();
         return listeners;
      }
      default: {
         // The response source is fetched and cast but not stored; a new, empty ResponseHolder is
         // returned.
         ResponseSource source = (ResponseSource) this.provider.get();
         ResponseHolder holder = new ResponseHolder();
         Logger6.log();
         return holder;
      }
      }
   }
}
