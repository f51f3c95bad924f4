/*
 * Builds the list of rows for a phone-number selector. Each build logs an opened event with the
 * entry count, then adds a header, the mapped entries and an activation toggle. Detail rows for
 * the entry at the given position follow only when activation is off.
 */
package unnamed;

import android.os.Build;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Map;

public final class SelectorItemsProvider extends CallEventMapper {

   public final SelectorState state;

   public final int position;

   public SelectorItemsProvider(SelectorState selectorState, int position) {
      this.state = selectorState;
      this.position = position;
   }

   @Override // unnamed.CallEventMapper
   public final ArrayList buildItems() {
      ArrayList arrayList = new ArrayList();
      SelectorState selectorState = this.state;
      // Any mode other than NO_ACTIVATION counts as activated, which hides all detail rows.
      boolean activated = selectorState.activation != ActivationMode.NO_ACTIVATION;
      String valueOf = String.valueOf(selectorState.entries.size());
      ArrayMap arrayMap = new ArrayMap(0);
      arrayMap.put("count", valueOf);
      SessionLogger.INSTANCE.logEvent(AnalyticsEvent2.build("phone_assistant_phone_numbers_selector_opened", arrayMap));
      arrayList.add(HeaderItem.INSTANCE);
      arrayList.addAll(mapEntries(selectorState.entries));
      arrayList.add(new ToggleItem(activated, true));
      if (!activated) {
         // The position must be a valid index into entries. A disabled entry gets a single empty
         // row.
         if (!((EntryInfo) selectorState.entries.get(this.position)).enabled) {
            arrayList.add(EmptyItem.INSTANCE);
         } else {
            Map map = ((EntryInfo) selectorState.entries.get(this.position)).primaryParams;
            Map map2 = ((EntryInfo) selectorState.entries.get(this.position)).secondaryParams;
            // Notifications count as blocked when there is no fragment, or app notifications are
            // disabled, and in either case only if the secondary map is empty.
            boolean notificationsBlocked = (!selectorState.hasFragment() || !androidx.core.app.o0.e(((SettingsFragment) selectorState.getFragment()).requireActivity().getApplicationContext()).b.areNotificationsEnabled()) && SettingsUtils.isEmptyMap(map2);
            // The second flag is true on API level 29 and above.
            arrayList.add(new PermissionItem(false, Build.VERSION.SDK_INT < 29 ? false : true, map, selectorState.source));
            arrayList.add(new SwitchItem(false, notificationsBlocked));
            arrayList.addAll(SettingsUtils.buildSettingItems(map2, false));
            arrayList.add(FooterItem.INSTANCE);
         }
      }
      return arrayList;
   }
}
