/*
 * Maps string keys to ViewProvider entries in a concurrent map. getView asks the provider
 * registered for a key to create its view; an unknown key reports and returns null. Registering a
 * key again replaces its provider.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

public final class ViewRegistry implements ViewSource {
   public ConcurrentHashMap views;

   @Override
   public final View getView(String key) {
      Object provider = this.views.get(key);
      if (provider != null) {
         return ((ViewProvider) provider).createView();
      }
      ErrorReporter3.report(null);
      return null;
   }

   @Override
   public final void registerView(String key, ViewProvider provider, int index) {
      this.views.put(key, provider);
   }
}
