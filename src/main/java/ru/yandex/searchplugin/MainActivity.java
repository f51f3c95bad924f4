package ru.yandex.searchplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.browser.YandexBrowserMainActivity;

/**
 * The launcher. It counts its launches and hands each start (a launch from the home screen, a
 * push with a "url" extra, a sessionness start) on to the main screen with its action and extras.
 */
public class MainActivity extends Activity {
    public static int launchCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchCount++;
        Intent intent = new Intent(getIntent());
        intent.setClass(this, YandexBrowserMainActivity.class);
        startActivity(intent);
        finish();
    }
}
