/*
 * Activity base that owns one per-activity component and passes its lifecycle callbacks on to that
 * component's lifecycle() object. BaseBrowserActivity.onCreate calls
 * onCreateBeforeFragmentsRestored before the parent onCreate, and that is where create() builds
 * the component and its before-fragments-restored delegates run. After that, onCreate calls
 * configureViews and then the component's onCreate. Most callbacks notify the component after the
 * parent call, but onConfigurationChanged notifies it on both sides of the parent and onDestroy
 * notifies it first. Every forwarder reads the field directly, so none of them may run before the
 * component exists.
 */
package com.yandex.browser.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.yandex.browser.BaseBrowserActivity;

import java.util.Iterator;

import unnamed.ActivityComponent;
import unnamed.BeforeFragmentsRestoredDelegate;
import unnamed.BrowserComponent;
import unnamed.Checks;
import unnamed.ChromeComponent;
import unnamed.FragmentComponent;

public abstract class ComponentBasedActivity<T extends ActivityComponent> extends BaseBrowserActivity {
    private T mActivityComponent;

    /**
     * Casts the activity to ComponentBasedActivity, so any other Activity throws
     * ClassCastException; the result type is whatever the caller assigns it to, unchecked.
     */
    public static <T extends ActivityComponent> T getComponent(Activity activity) {
        return (T) ((ComponentBasedActivity) activity).getComponent();
    }

    public void configureViews() {
    }

    /**
     * Factory for the component, called once from onCreateBeforeFragmentsRestored; its result is
     * cast to T without a check.
     */
    public abstract ActivityComponent create();

    /**
     * The null check fails until onCreateBeforeFragmentsRestored has assigned the component.
     */
    public final T getComponent() {
        Checks.checkNotNull(this.mActivityComponent, "Component accessed before onCreate() is completed");
        return this.mActivityComponent;
    }

    /**
     * These typed accessors cast the same component object, so it must implement the requested
     * interface or a ClassCastException follows.
     */
    public BrowserComponent getBrowserComponent() {
        return (BrowserComponent) getComponent();
    }

    public ChromeComponent getChromeComponent() {
        return (ChromeComponent) getComponent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        this.mActivityComponent.lifecycle().onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // The component sees the new configuration both before and after the parent applies it.
        this.mActivityComponent.lifecycle().onBeforeConfigurationChanged(configuration);
        super.onConfigurationChanged(configuration);
        this.mActivityComponent.lifecycle().onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        configureViews();
        this.mActivityComponent.lifecycle().onCreate(bundle);
    }

    @Override
    public void onCreateBeforeFragmentsRestored(Bundle bundle) {
        // A second call finds the component already set and throws, so the component is created at
        // most once per activity instance.
        if (this.mActivityComponent == null) {
            T component = (T) create();
            this.mActivityComponent = component;
            // The delegates run right after the component is stored, so they can already use
            // getComponent().
            Iterator it = getComponent().getBeforeFragmentsRestoredDelegates().iterator();
            while (it.hasNext()) {
                ((BeforeFragmentsRestoredDelegate) it.next()).onBeforeFragmentsRestored();
            }
            return;
        }
        throw new IllegalStateException("Activity component cannot be defined twice!");
    }

    @Override
    public void onDestroy() {
        // Unlike most forwarders here, this one notifies the component before the parent's
        // onDestroy.
        this.mActivityComponent.lifecycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMultiWindowModeChanged(boolean z, Configuration configuration) {
        super.onMultiWindowModeChanged(z, configuration);
        this.mActivityComponent.lifecycle().onMultiWindowModeChanged(z, configuration);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mActivityComponent.lifecycle().onPause();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        super.onPictureInPictureModeChanged(z, configuration);
        this.mActivityComponent.lifecycle().onPictureInPictureModeChanged(z, configuration);
    }

    @Override
    public void onProvideAssistData(Bundle bundle) {
        super.onProvideAssistData(bundle);
        this.mActivityComponent.lifecycle().onProvideAssistData(bundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.mActivityComponent.lifecycle().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mActivityComponent.lifecycle().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.mActivityComponent.lifecycle().onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.mActivityComponent.lifecycle().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.mActivityComponent.lifecycle().onStop();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        this.mActivityComponent.lifecycle().onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        this.mActivityComponent.lifecycle().onUserLeaveHint();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        this.mActivityComponent.lifecycle().onWindowFocusChanged(z);
    }

    public FragmentComponent getFragmentComponent() {
        return (FragmentComponent) getComponent();
    }
}
