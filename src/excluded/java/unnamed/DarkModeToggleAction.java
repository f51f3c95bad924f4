/*
 * Supplies a menu entry tagged "site dark mode" whose title depends on whether the active tab's
 * page already has dark mode on. buildMenuItem and reloadPage both go through getWebContents,
 * which yields null when there is no active tab. reloadPage writes the flipped setting for the
 * page's profile and URL. It then takes one of two follow-up calls on the contents, chosen by the
 * feature's reload parameter.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.yandex.browser.YandexBrowserMainActivity;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class DarkModeToggleAction extends MenuItemProvider {
   public final Activity activity;
   public final LazyValue contextSupplier;
   public final DarkModeState darkModeSupplier;
   public final LazyValue profileSupplier;
   public final ResourceProvider resources;
   public final StateChangeCallback menuHandler;
   public final TabProvider tabProvider;

   public DarkModeToggleAction(YandexBrowserMainActivity activity, TabModelProvider tabProvider, LazyValue profileSupplier, ResourceProvider resources, DarkModeState darkModeSupplier, DarkModeHelper darkModeHelper, LazyValue contextSupplier) {
      // The handler is built with byte tag 2 and pointed at this action before it is kept in
      // menuHandler.
      StateChangeCallback handler = new StateChangeCallback((byte)2);
      handler.target = this;
      LambdaHooks.onCreated();
      this.menuHandler = handler;
      this.activity = activity;
      this.tabProvider = tabProvider;
      this.profileSupplier = profileSupplier;
      this.resources = resources;
      this.darkModeSupplier = darkModeSupplier;
      this.contextSupplier = contextSupplier;
   }

   @Override
   public final Object buildMenuItem() {
      // With no active tab, null is passed straight to the helper.
      boolean darkMode = DarkModeHelper.isDarkModeEnabled(this.getWebContents());
      ResourceProvider resources = this.resources;
      String title;
      // One of two resource ids is used for the title: one when the page is already dark, the
      // other when it is not.
      if (darkMode) {
         title = resources.getString(1115);
      } else {
         title = resources.getString(1114);
      }

      Drawable icon = resources.getDrawable(86);
      // Each callback gets its own byte tag and has this action as its target before it is handed
      // to the menu item.
      ClickHandler clickHandler = new ClickHandler((byte)27);
      clickHandler.target = this;
      LambdaHooks.onCreated();
      StateCallback stateCallback = new StateCallback((byte)17);
      stateCallback.target = this;
      LambdaHooks.onCreated();
      return new SettableState(title, icon, "site dark mode", clickHandler, false, null, stateCallback);
   }

   public final WebContents getWebContents() {
      BrowserTab tab = this.tabProvider.getActiveTab();
      // Callers of this method must handle null.
      if (tab == null) {
         return null;
      }

      return tab.getWebContents();
   }

   // Flips the site's content setting 81 between 1 and 2, then reloads the page.
   public final void reloadPage() {
      WebContents contents = this.getWebContents();
      if (contents != null) {
         GURL url = contents.L();
         // Nothing is written or reloaded unless url.b is set.
         if (url.b) {
            // The value N.IIOOO returns for this profile and URL decides the new value: 1 gives 2,
            // and any other value gives 1.
            N.VIIOOO(1, 81, N.IIOOO(1, 81, Profile.fromWebContents(contents), url, url) == 1 ? 2 : 1, Profile.fromWebContents(contents), url, url);
            // The parameter defaults to false. When it is true, Z().r(true) runs and the method
            // returns before v0. Otherwise only v0 runs.
            if (AppUtils2.getBooleanWithDefault(DarkModeParams.feature, "reload", false)) {
               contents.Z().r(true);
               return;
            }

            contents.v0();
         }
      }
   }
}
