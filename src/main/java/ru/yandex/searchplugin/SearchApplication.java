package ru.yandex.searchplugin;

import android.app.Application;

import unnamed.AppGlobals;
import unnamed.BrowserInitializerHolder;

/**
 * The program's Application. onCreate does not run the startup that
 * SearchAppCore.initializeApplication holds: SearchAppCore and the app component it starts are
 * left out of the build.
 */
public class SearchApplication extends Application implements BrowserInitializerHolder {
    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.applicationContext = this;
    }
}
