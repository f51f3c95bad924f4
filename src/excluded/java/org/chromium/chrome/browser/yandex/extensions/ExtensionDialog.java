/*
 * Hosts a WebContents inside an Android dialog. createWindowData bundles the Activity, an
 * ActivityWindow content host, an ExtensionTextureView and the WebContents into one WindowData.
 * show wraps that texture view in a dialog tied to a native pointer. The texture view holds the
 * same WindowData object, so fields assigned to it later are visible to the view. updateSize
 * resizes the shown window, and hide tears everything down, leaving WindowData's texture view and
 * content host null.
 */
package org.chromium.chrome.browser.yandex.extensions;

import J.N;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.ViewAndroidDelegate;
import org.chromium.ui.base.WindowAndroid;

import unnamed.ViewDelegate;
import unnamed.Dialog2;
import unnamed.ActivityWindow;
import unnamed.DispatchHolder;
import unnamed.TwilightHost;
import unnamed.RequestTracker;
import unnamed.WebContentView;
import unnamed.Logger6;
import unnamed.AlertBuilderHost;

public final class ExtensionDialog {
    public static final class WindowData {
        public ExtensionTextureView textureView;
        public Activity activity;
        public WebContents webContents;
        public ActivityWindow contentHost;
    }

    public ExtensionDialog.WindowData windowData;
    public DispatchHolder dialogWrapper;

    /**
     * Set by show and reset to 0 by hide right after it is passed to N.VJ, so that call happens at
     * most once.
     */
    public long nativePointer;
    public boolean hidden;

    public static ExtensionDialog.WindowData createWindowData(WindowAndroid windowAndroid, WebContents webContents) {
        // Returns null when windowAndroid is null or the Activity taken from windowAndroid.m() is
        // null, so callers must check the result before calling show.
        final Activity activity = windowAndroid != null ? (Activity)windowAndroid.m().get() : null;
        if (activity == null) return null;

        ExtensionDialog.WindowData windowData = new ExtensionDialog.WindowData();
        windowData.activity = activity;
        windowData.contentHost = new ActivityWindow(activity, true, RequestTracker.forActivity(activity));

        windowData.textureView = new ExtensionTextureView(windowData, activity);
        // In Android layout params, -1 is MATCH_PARENT, so the texture view fills the dialog
        // content in both dimensions.
        windowData.textureView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

        windowData.textureView.b(windowData.contentHost);

        WebContentView viewHost = WebContentView.create(activity, webContents);
        final ViewAndroidDelegate viewAndroidDelegate = new ViewAndroidDelegate(viewHost);
        webContents.A4("26.104", viewAndroidDelegate, viewHost, windowData.contentHost, new ViewDelegate());

        // ExtensionTextureView.c reads windowData.webContents, so this field must be set for that
        // override to reach the WebContents.
        windowData.webContents = webContents;
        windowData.textureView.addView(viewAndroidDelegate.b, new FrameLayout.LayoutParams(-1, -1));
        windowData.textureView.setCurrentWebContents(webContents);

        webContents.G5(2);

        Logger6.log();
        return windowData;
    }

    public static ExtensionDialog show(ExtensionDialog.WindowData windowData,
                                        int width, int height, float height_ratio, long nativePointer) {
        final ExtensionDialog dialog = new ExtensionDialog();
        dialog.nativePointer = nativePointer;
        dialog.windowData = windowData;

        final Activity activity = windowData.activity;

        DispatchHolder wrapper;
        AlertBuilderHost builder = new AlertBuilderHost(activity, 2132151257);
        View view = windowData.textureView;

        // With this Android flag set, the view drops touches that arrive while another visible
        // window covers it.
        if (view != null) view.setFilterTouchesWhenObscured(true);

        builder.setView(view);

        ExtensionDismissListener dismissListener = new ExtensionDismissListener();
        dismissListener.dialog = dialog;

        Logger6.log();

        // The listener is placed in the builder params before create, so the created dialog
        // carries it.
        builder.params.onDismissListener = dismissListener;
        Dialog2 create = builder.create();
        wrapper = new DispatchHolder((byte)28, create);
        // This must be assigned before updateSize, which dereferences dialogWrapper.target.
        dialog.dialogWrapper = wrapper;

        // Passes true here, whereas ExtensionInstallPrompt passes false.
        wrapper.setCanceledOnOutsideTouch(true);
        ((TwilightHost)((Dialog2)dialog.dialogWrapper.target).getDialogDelegate()).twilightEnabled = false;
        dialog.dialogWrapper.showSecureDialog();

        dialog.updateSize(width, height, height_ratio);
        ((Dialog2)dialog.dialogWrapper.target).getWindow().clearFlags(131080);
        ((Dialog2)dialog.dialogWrapper.target).getWindow().setSoftInputMode(4);
        ((Dialog2)dialog.dialogWrapper.target).getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Logger6.log();

        return dialog;
    }

    /**
     * A second call only sets hidden and clears activity again, because each earlier step is
     * guarded by a zero pointer or null reference that the first call left behind.
     */
    public final void hide() {
        hidden = true;

        if (nativePointer != 0) {
            N.VJ(137, nativePointer);
            nativePointer = 0;
        }

        if (dialogWrapper != null) {
            dialogWrapper.dismissDialog();
            dialogWrapper = null;
        }

        // This is not null-checked, so windowData must be non-null, which show guarantees by
        // storing its argument.
        windowData.activity = null;

        if (windowData.textureView != null) {
            windowData.textureView.setCurrentWebContents(null);
        }

        if (windowData.textureView != null) {
            windowData.textureView.e();
            windowData.textureView.b = null;
            N.VJ(158, windowData.textureView.a);
            windowData.textureView.a = 0;

            windowData.textureView = null;
        }

        if (windowData.contentHost != null) {
            windowData.contentHost.destroy();
            windowData.contentHost = null;
        }
    }

    /**
     * Sets the window to exactly width by height. It must not run after hide, which nulls
     * dialogWrapper.
     */
    public final void updateSize(int width, int height, float height_ratio) {
        ((Dialog2)dialogWrapper.target).getWindow().setLayout(width, height);
        WebContents webContents = windowData.webContents;

        if (webContents == null) return;
        webContents.G5(0);
        webContents.G5(2);
    }
}
