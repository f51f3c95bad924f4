package ru.yandex.searchplugin;

import android.app.Application;

import unnamed.AppGlobals;
import unnamed.BrowserInitializerHolder;

/**
 * The program's Application. The startup that SearchAppCore.initializeApplication holds runs from
 * onCreate once SearchAppCore and the app component it starts are in the build.
 */
public class SearchApplication extends Application implements BrowserInitializerHolder {
    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.applicationContext = this;
    }
}
