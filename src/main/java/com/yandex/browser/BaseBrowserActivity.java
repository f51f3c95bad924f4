/*
 * Base activity that refreshes the configuration and makes sure BrowserEnvironment is initialized
 * before passing onCreate and configuration changes to the parent. It offers
 * onCreateBeforeFragmentsRestored, which runs ahead of the parent onCreate unless set2YbmaDetected
 * was called first. It also tracks whether the activity is resumed, keeps the intent to handle on
 * resume, and reports multi-window and picture-in-picture changes to the environment's reporter.
 */
package com.yandex.browser;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import unnamed.BaseCompatActivity;
import unnamed.BrowserEnvironment;
import unnamed.ConfigurationUpdater;
import unnamed.WindowModeReporter;

public abstract class BaseBrowserActivity extends BaseCompatActivity {
    private boolean mIs2YbmaDetected;
    private Intent mResumeIntent;
    private boolean mResumed;

    public Intent getResumeIntent() {
        return this.mResumeIntent;
    }

    public boolean isActivityResumed() {
        return this.mResumed;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        ConfigurationUpdater.update(this, configuration);
        getResources();
        if (!BrowserEnvironment.isInitialized()) {
            BrowserEnvironment.ensureInitialized();
        }
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        ConfigurationUpdater.update(this, null);
        getResources().getConfiguration();
        if (!BrowserEnvironment.isInitialized()) {
            BrowserEnvironment.ensureInitialized();
        }
        // Running the hook before super.onCreate puts it ahead of the parent's fragment
        // restoration; set2YbmaDetected only has an effect if it is called before onCreate.
        if (!this.mIs2YbmaDetected) {
            onCreateBeforeFragmentsRestored(bundle);
        }
        super.onCreate(bundle);
        if (isInMultiWindowMode()) {
            BrowserEnvironment.ensureInitialized();
            BrowserEnvironment.ensureInitialized();
            WindowModeReporter.reportMultiWindowOnCreate(this, BrowserEnvironment.instance.getReporter());
        }
        // Only a fresh launch keeps its intent; when restoring from a saved bundle this is null.
        this.mResumeIntent = bundle == null ? getIntent() : null;
    }

    public void onCreateBeforeFragmentsRestored(Bundle bundle) {
    }

    @Override
    public void onMultiWindowModeChanged(boolean z, Configuration configuration) {
        super.onMultiWindowModeChanged(z, configuration);
        BrowserEnvironment.ensureInitialized();
        BrowserEnvironment.ensureInitialized();
        WindowModeReporter.reportMultiWindowModeChanged(this, z, BrowserEnvironment.instance.getReporter());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The resume intent lasts from onCreate or a new intent until the next pause clears it.
        this.mResumeIntent = intent;
    }

    @Override
    public void onPause() {
        // Cleared before and set after the parent calls, so isActivityResumed is false throughout
        // both super.onPause and super.onResume.
        this.mResumed = false;
        super.onPause();
        this.mResumeIntent = null;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        super.onPictureInPictureModeChanged(z, configuration);
        BrowserEnvironment.ensureInitialized();
        BrowserEnvironment.ensureInitialized();
        WindowModeReporter.reportPictureInPictureModeChanged(this, z, BrowserEnvironment.instance.getReporter());
    }

    @Override
    public void onResume() {
        onStateNotSaved();
        super.onResume();
        this.mResumed = true;
    }

    public void set2YbmaDetected() {
        this.mIs2YbmaDetected = true;
    }
}
