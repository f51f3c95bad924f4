/*
 * Reads two boolean feature flags from a FeatureFlagStore by key. Each call passes a provider
 * bound to this object and, when settings currently holds a reference, an initial-value wrapper
 * around it; otherwise it passes null.
 */
package unnamed;

public final class NtpFeatureFlags implements NtpFeatureSource {
  public FeatureFlagStore flagStore;
  public ComponentLambdaFactory experiments;
  public ActionHolder3 settings;

  @Override
  public final boolean isNtpOpened() {
    FeatureFlagStore store = this.flagStore;
    ProviderFunction2 provider = new ProviderFunction2((byte) 20);
    provider.target = this;
    Logger8.flush();
    // settings.value is read on each call, so the initial value follows its latest state.
    ReferenceHolder ref = (ReferenceHolder) this.settings.value;
    ValueHolder initial;
    if (ref != null) {
      initial = new ValueHolder((byte) 8);
      initial.reference = ref;
      Logger8.flush();
    } else {
      initial = null;
    }
    Object ob = FeatureFlagStore.getFlag(store, "tab_page_facade_ntp_opened", provider, initial, 8);
    // The store must return a Boolean here; a null result fails when unboxed.
    return (boolean) ob;
  }

  @Override
  public final boolean isNtpWithSuggestOpened() {
    FeatureFlagStore store = this.flagStore;
    TaskDispatcher provider = new TaskDispatcher((byte) 27, this);
    ReferenceHolder ref = (ReferenceHolder) this.settings.value;
    ReferenceAction initial = null;
    if (ref != null) {
      initial = new ReferenceAction(ref, (byte) 4);
    }
    Object ob = FeatureFlagStore.getFlag(store, "tab_page_facade_ntp_with_suggest_opened", provider, initial, 8);
    return (boolean) ob;
  }
}
