/*
 * One class serves several roles, chosen by which constructor ran. value and payload are untyped,
 * and each method casts payload to the type its role needs: a String key, a HashMap of listeners,
 * or an activity-result registration. The listener role maps each ValueListener to the adapter
 * registered with the shared preferences, so add and remove must use the same listener object. The
 * enum role stores an enum constant in a Bundle by its ordinal and reads it back, and id 4 renders
 * a dotted path in toString.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.passport.internal.methods.BundleArgument;

import java.util.HashMap;
import java.util.Set;

public abstract class SharedPreferenceItem implements PrefItemContract, BundleArgument {
   public final byte id;
   public Object value;
   public final Object payload;

   public SharedPreferenceItem(byte id, Object value, String key) {
      this.id = id;
      this.value = value;
      this.payload = key;
   }

   public SharedPreferenceItem(EnumTypeRef enumType, String key) {
      // Enum role: value holds the enum type and payload holds the Bundle key.
      this.id = 3;
      this.payload = key;
      this.value = enumType;
   }

   public SharedPreferenceItem(Object value) {
      this.id = 1;
      // Listener role: payload maps each ValueListener to its preferences adapter.
      this.payload = new HashMap();
      this.value = value;
   }

   public SharedPreferenceItem(YandexBrowserMainActivity activity) {
      this.id = 2;
      this.value = new ResumableList();
      ResultContract contract = new ResultContract((byte)1);
      ActivityResultDispatcher dispatcher = new ActivityResultDispatcher((byte)3);
      dispatcher.owner = this;
      LogFlusher.flush();
      // The dispatcher gets this item as its owner before registration, and the registration
      // result becomes the payload.
      this.payload = activity.registerForActivityResult(contract, dispatcher);
   }

   @Override
   public void removeListener(ValueListener listener) {
      // Removing a listener that was never added finds no adapter, so nothing is unregistered.
      SharedPreferences.OnSharedPreferenceChangeListener prefsListener = (SharedPreferences.OnSharedPreferenceChangeListener)((HashMap)this.payload).remove(listener);
      if(prefsListener != null) {
         SharedPrefsHolder.prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
      }
   }

   @Override
   public void setValueAndNotify(Object newValue, String key) {
      // Equal values do nothing. A changed value is stored, then pushed to every listener only
      // when hasPref reports false for the key.
      if(!CoroutineLauncher.areEqual(this.value, newValue)) {
         this.value = newValue;
         if(!ApplicationUtils.hasPref(key)) {
            for(ValueListener listener : (Set<ValueListener>)((HashMap)this.payload).keySet()) {
               listener.onValueChanged(newValue);
            }
         }
      }
   }

   @Override
   public boolean isEmptyOrNull(String key) {
      return ApplicationUtils.hasPref(key);
   }

   @Override
   public void writeEnum(Bundle bundle, Object value) {
      Enum constant = (Enum)value;
      // Only the ordinal is stored, so reordering the enum's constants changes what readEnum
      // returns.
      bundle.putInt((String)this.payload, constant.ordinal());
   }

   public void showTooltip(ChatAction action) {
      String key = (String)this.payload;
      ((UriOpenListener)this.value).onUriOpened(action, new OpenUrlParams(key, key, AliceUtils.getScenarioKey(action), null, ShowType.TOOLTIP, 24), null, false);
   }

   @Override
   public Enum readEnum(Bundle bundle) {
      JavaClassHolder enumType = (EnumTypeRef)this.value;
      String key = (String)this.payload;
      // Bundle.getInt gives 0 for a missing key, so a missing entry reads as the first constant
      // when the enum has one.
      int ordinal = bundle.getInt(key);
      Enum[] constants = (Enum[])enumType.getJavaClass().getEnumConstants();
      Enum result = null;
      if(constants != null) {
         for(int i = 0; i < constants.length; ++i) {
            if(constants[i].ordinal() == ordinal) {
               result = constants[i];
               break;
            }
         }
      }

      if(result != null) {
         return result;
      } else {
         // When no constant has that ordinal, or the type has no constants, a warning is logged
         // and the result is null.
         WarningLogger.warn("can't get required enum ".concat(key));
         return null;
      }
   }

   @Override
   public void addListener(String key, ValueListener listener) {
      PrefsListenerAdapter adapter = new PrefsListenerAdapter();
      adapter.owner = this;
      adapter.key = key;
      adapter.listener = listener;
      LogFlusher.flush();
      ((HashMap)this.payload).put(listener, adapter);
      SharedPrefsHolder.prefs.registerOnSharedPreferenceChangeListener(adapter);
   }

   @Override
   public String getKey() {
      return (String)this.payload;
   }

   @Override
   public boolean isSupported() {
      return true;
   }

   @Override
   public void remove(String key) {
      ApplicationUtils.removePref(key);
   }

   @Override
   public String toString() {
      switch(this.id) {
      case 4:
         String key = (String)this.payload;
         // Id 4 treats value as a parent item. With a parent whose text is non-null, the parent
         // text and the key are joined with '.'; otherwise the key alone is returned.
         SharedPreferenceItem parent = (SharedPreferenceItem)this.value;
         if(parent != null) {
            String parentText = parent.toString();
            if(parentText != null) {
               key = TextJoiner.join('.', parentText, key);
            }
         }

         return key;
      default:
         return super.toString();
      }
   }
}
