package com.yandex.browser;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The main screen. It becomes a ComponentBasedActivity, with the views its activity component
 * builds, once that class and its components are in the build; until then it shows an empty root.
 */
public class YandexBrowserMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
