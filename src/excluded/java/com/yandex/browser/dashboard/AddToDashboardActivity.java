/*
 * Screen for adding an entry to a dashboard. onCreate closes it when feature flag 4 is
 * unsupported, reads the intent extras and keeps only scrollToDashboard. It then shows its layout.
 * onCreate, onResume and onBackPressed (when scrollToDashboard is set) all end in failNoValue.
 */
package com.yandex.browser.dashboard;

import android.content.Intent;
import android.os.Bundle;

import com.yandex.browser.R;
import com.yandex.browser.loader.BaseActivityWithLoader;

import java.util.NoSuchElementException;

import unnamed.ActivityLoader;
import unnamed.Dependencies;
import unnamed.ParentDependencyRef;
import unnamed.StartupTracer;

public class AddToDashboardActivity extends BaseActivityWithLoader<Object> {
    public boolean scrollToDashboard;

    /**
     * Always ends by throwing NoSuchElementException, after fetching the dependency provider.
     */
    public static void failNoValue() {
        Dependencies.provider.get();
        throw new NoSuchElementException("No value present");
    }

    @Override
    public final ActivityLoader createLoader() {
        Dependencies.provider.get();
        finish();
        return null;
    }

    @Override
    public final void onBackPressed() {
        if (this.scrollToDashboard) {
            failNoValue();
            throw null;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        StartupTracer.onActivityCreate();
        super.onCreate(bundle);
        // Feature 4 must be supported; otherwise the activity finishes before reading any extras.
        if (!((ParentDependencyRef) Dependencies.provider.get()).featureFlags().isSupported(4)) {
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent.getStringExtra("url") != null) {
            intent.getIntExtra("position", -1);
            intent.getStringExtra("title");
        }
        getIntent().getStringExtra("categoryId");
        getIntent().getStringExtra("launchSource");
        // Defaults to false, so back presses go to the default handling unless the launcher set
        // this extra.
        this.scrollToDashboard = getIntent().getBooleanExtra("scrollToDashboard", false);
        setContentView(R.layout.activity_add_to_dashboard);
        failNoValue();
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        failNoValue();
        throw null;
    }
}
