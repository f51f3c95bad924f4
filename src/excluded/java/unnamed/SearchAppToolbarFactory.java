/*
 * Inflates the browser's bottom navigation toolbar and switches it to the SEARCHAPP_NEW_AGE mode.
 * Outside restricted mode it also has menuProvider's loader fetch three icons, picking each icon's
 * variant from the icons flag, and enqueues each request with a PercentEncoder callback.
 */
package unnamed;

import android.content.res.Resources;

import com.yandex.browser.YandexBrowserMainActivity;

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar;

public final class SearchAppToolbarFactory
  extends ScreenConfig2
{
  public ComponentLambdaFactory menuProvider;
  
  @Override
  public final Object createView(YandexBrowserMainActivity paramYandexBrowserMainActivity)
  {
    // Delegates to inflateLayout, so both entry points return the same configured toolbar.
    return inflateLayout(paramYandexBrowserMainActivity);
  }
  
  @Override
  public final BottomNavigationToolbar inflateLayout(YandexBrowserMainActivity paramYandexBrowserMainActivity)
  {
    BottomNavigationToolbar localToolbar = (BottomNavigationToolbar)super.inflateLayout(paramYandexBrowserMainActivity);
    ToolbarVariant.Companion.getClass();
    ((SessionStore2)IntentHelper.shared.value).getClass();
    localToolbar.setMode(ToolbarVariant.SEARCHAPP_NEW_AGE, true);
    if (!AppUtils.isRestrictedMode())
    {
      CookieProvider localCookieProvider = (CookieProvider)this.menuProvider.get();
      BooleanFlag localObject = ToolbarFlags.iconsFlag;
      int i;
      // The flag is read again for each of the three icons, so each choice follows the flag's
      // state at that moment.
      if (!localObject.isEnabled()) {
        i = 2131231891;
      } else {
        i = 2131231892;
      }
      localCookieProvider.loadIcon(i).enqueue(null, new PercentEncoder((byte)17));
      if (!localObject.isEnabled()) {
        i = 2131234135;
      } else {
        i = 2131234136;
      }
      localCookieProvider.loadIcon(i).enqueue(null, new PercentEncoder((byte)17));
      if (!localObject.isEnabled()) {
        i = 2131231902;
      } else {
        i = 2131231903;
      }
      localCookieProvider.loadIcon(i).enqueue(null, new PercentEncoder((byte)17));
      Resources localResources = paramYandexBrowserMainActivity.getResources();
      localResources.getQuantityString(2131951677, 0, new Object[] { Integer.valueOf(0) });
    }
    return localToolbar;
  }
  
  public SearchAppToolbarFactory(int paramInt)
  {
    // The int is passed unchanged to ScreenConfig2.
    super(paramInt);
  }
}
