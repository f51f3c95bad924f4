/*
 * Picks color and style values from three inputs: a dark-mode experiment flag, a global
 * light-theme setting and a per-profile theme lock. isLightTheme is true only when the global
 * setting is on and the lock is off, so a locked theme always counts as dark. shouldUseDarkStyle
 * adds the experiment on top of the dark check. observeTheme registers a wrapped callback on the
 * theme LiveData for the given lifecycle owner.
 */
package unnamed;

import android.view.ContextThemeWrapper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.yandex.browser.YandexBrowserMainActivity;

import kotlin.jvm.functions.Function1;

public final class ThemeResolver2 {
   public ResultScheduler darkModeExperiment;
   public ThemeLiveData themeViewModel;
   public ProfileHolder3 settingsStore;
   public YandexBrowserMainActivity hostActivity;

   static {
      new JitterConfig(2131103388, 2131103387, 2131104907);
   }

   public static int resolvePrimaryColor(ThemeResolver2 resolver) {
      boolean experimentEnabled = resolver.isDarkModeExperimentEnabled();
      WidgetUtils.checkThread();
      // The experiment takes priority over the theme: while it is enabled, the dark-theme check
      // below is never made.
      if (experimentEnabled) {
         return 2131104907;
      }
      if (resolver.isDarkTheme()) {
         return 2131103387;
      }
      return 2131103388;
   }

   public static int resolveSecondaryColor(ThemeResolver2 resolver) {
      // One value only for a light theme with the experiment off; every other combination,
      // including experiment on with a light theme, yields the other value.
      if (!resolver.isDarkModeExperimentEnabled() && !resolver.isDarkTheme()) {
         return 2131103397;
      }
      return 2131103396;
   }

   public final int getDialogStyle(boolean allowCopy) {
      int style;
      int style2 = 2131101242;
      int style1 = 2131101238;

      // allowCopy selects the same style as a dark theme, whatever the theme is.
      if (allowCopy || this.isDarkTheme()) {
         style = style1;
      } else {
         style = style2;
      }
      WidgetUtils.checkThread();
      return style;
   }

   public final void observeTheme(LifecycleOwner lifecycleOwner, Function1 callback) {
      LiveData liveData = this.themeViewModel;
      AenvcDisplayModel1 aenvcDisplayModel1 = new AenvcDisplayModel1(callback, this, (byte)7);
      liveData.observe(lifecycleOwner, new xis(aenvcDisplayModel1));
   }

   public final ContextThemeWrapper createThemedContext() {
      // Chooses between two theme overlays for the host activity according to shouldUseDarkStyle.
      return new ContextThemeWrapper(this.hostActivity, this.shouldUseDarkStyle() ? 2132149461 : 2132149462);
   }

   public final boolean isDarkTheme() {
      return !this.isLightTheme();
   }

   public final boolean shouldUseDarkStyle() {
      return this.isDarkTheme() || this.isDarkModeExperimentEnabled();
   }

   public final boolean isDarkModeExperimentEnabled() {
      return this.darkModeExperiment.getValue().isEnabled();
   }

   public final boolean isLightTheme() {
      return SessionManager2.INSTANCE.isLightThemeEnabled() && !this.settingsStore.themeLocked;
   }

}
