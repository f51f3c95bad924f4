package com.yandex.browser;

import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The main screen, a BaseBrowserActivity (the base of the browser's screens). It shows an empty
 * root: its views are built by the activity component of a ComponentBasedActivity, and that class
 * and its components are left out of the build.
 */
public class YandexBrowserMainActivity extends BaseBrowserActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
