/*
 * On each change, recomputes whether password sync is active from the stored settings and
 * publishes the result to the sync state holder.
 */
package unnamed;

public final class SyncSettingsObserver implements ValueObserver {
  public SyncStateHolder updater;
  public SettingsStorage settings;

  public SyncSettingsObserver() {}

  @Override
  public final void onValueChanged(Object event) {
    SyncStateHolder syncHelper = this.updater;
    SettingsStorage destPrefs = this.settings;
    Boolean syncSetting = (Boolean) event;
    ErrorNotifier flow = syncHelper.state;
    // The published value depends only on the two stored settings, not on the event. For example,
    // sync on and passwords off publishes false.
    boolean value =
        ((Boolean) destPrefs.syncEnabledSetting.get()).booleanValue()
            && ((Boolean) destPrefs.passwordsEnabledSetting.get()).booleanValue();
    TextUtils2.publish(value, flow, null);
  }
}
