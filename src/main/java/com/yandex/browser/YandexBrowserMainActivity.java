package com.yandex.browser;

import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The main screen, a BaseBrowserActivity (the first commit's base of the browser's screens). It
 * becomes a ComponentBasedActivity, with the views its activity component builds, once that class
 * and its components are in the build; until then it shows an empty root.
 */
public class YandexBrowserMainActivity extends BaseBrowserActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
