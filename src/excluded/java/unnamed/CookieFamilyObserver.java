/*
 * Registers itself with an app scope when constructed, and writes a family value to the cookie
 * helper when updateFamily is called. Its two lifecycle callbacks do nothing.
 */
package unnamed;

import android.os.Bundle;

import org.chromium.chrome.browser.yandex.cookie_helper.YCookieHelper;

public final class CookieFamilyObserver implements NativeActivityListener, AppScopeObserver {
    public final CookieHelperProvider provider;
    public final TaskQueue tab;
    public Integer lastFamily;

    /**
     * Always set to true, so updateFamily compares the family against 1.
     */
    public static final boolean DEFAULT_FLAG;
    static {
        FlagDefault flag = FlagsHolder.FLAG;
        DEFAULT_FLAG = true;
    }

    @Override
    public void onActivityCreateWithNative(Bundle savedInstanceState) {

    }

    @Override
    public void onHide() {

    }

    /**
     * Returns without effect when the provider has no cookie helper. With DEFAULT_FLAG true,
     * family 1 maps to the empty value; any other family, such as 3, is built as
     * HashUtils.format(3, "family:"). Either value is then passed to the helper together with 6.
     */
    public final void updateFamily(int shellFamily){
        tab.getClass();
        YCookieHelper cookieHelper = provider.getCookieHelper();
        if(cookieHelper == null) return;

        // The default family is sent as an empty value.
        String family_string = shellFamily == (DEFAULT_FLAG? 1:0)?"":HashUtils.format(shellFamily,"family:");
        cookieHelper.a(6, family_string);
    }

    public CookieFamilyObserver(CookieHelperProvider cookieHelperProvider, TaskQueue tab, AppScope lifecycleScope) {
        this.provider = cookieHelperProvider;
        this.tab = tab;
        lifecycleScope.register(this);
    }
}
