/*
 * Content provider based on Chromium's browser provider; on creation it runs the parent setup,
 * touches the global environment, and posts a deferred startup action holding this provider.
 */
package com.yandex.browser;

import com.yandex.browser.base.GlobalEnvironment;

import org.chromium.chrome.browser.provider.ChromeBrowserProvider;

import unnamed.DeferredAction;
import unnamed.StartupTasks;

public abstract class BrowserProvider extends ChromeBrowserProvider {
    @Override
    public final boolean onCreate() {
        super.onCreate();
        // Reading the field forces GlobalEnvironment's static initialization.
        int initState = GlobalEnvironment.initState;
        StartupTasks.post(new DeferredAction(this, 12));
        return true;
    }
}
