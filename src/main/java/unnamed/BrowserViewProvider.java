/*
 * Supplies a view inflated from a fixed layout resource, using the browser's main activity as
 * context. Each new view is published through the live data as a weak reference, so observers can
 * reach it without keeping it alive.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.yandex.browser.YandexBrowserMainActivity;

import java.lang.ref.WeakReference;

public final class BrowserViewProvider extends BaseViewProvider {
   public final Activity activity;
   public final ViewLiveData liveData;

   public BrowserViewProvider(YandexBrowserMainActivity activity, ViewLiveData liveData) {
      this.activity = activity;
      this.liveData = liveData;
   }

   @Override
   public final View provideView() {
      View view = LayoutInflater.from(this.activity).inflate(2131625416, null);
      this.liveData.setValue(new WeakReference<>(view));
      return view;
   }
}
