/*
 * Bridges a native per-tab object and the UI for saving a scanned QR code. A native side holds
 * this helper through nativePointer, and the helper reports the user's choice back to it with
 * N.M73vM1El. askToSaveQrCode either reports "save" at once or shows an open/cancel dialog.
 * onSavingQrCodeFinished may open an in-app deep link and refresh a home-screen widget. After
 * destroy() clears nativePointer, result reports stop reaching native code.
 */
package com.yandex.browser.covidqr;

import J.N;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yandex.browser.R;
import com.yandex.browser.covidqr.widget.CovidQrWidget;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

import unnamed.ActivityUtils;
import unnamed.DeepLinks;
import unnamed.DialogBuilder;
import unnamed.DialogButtonListener;
import unnamed.DialogDismissListener;
import unnamed.DialogHolder;
import unnamed.DrawableUtils;
import unnamed.LoggerFactory;
import unnamed.FeatureParams;
import unnamed.Features;
import unnamed.Metrics;
import unnamed.MetricsReporter;
import unnamed.TabHelperParams;
import unnamed.TraceScope;
import unnamed.WidgetUpdater;

public final class CovidQrTabHelper {
    /**
     * The dialog currently shown, if any; a new prompt dismisses it first so only one prompt is
     * open at a time.
     */
    public DialogHolder dialog;
    /**
     * Handle to the native counterpart; zero means destroyed, and reportSaveResult skips all work
     * in that case.
     */
    public long nativePointer;
    /**
     * Held weakly so this helper does not keep the Context alive; each use re-reads it and handles
     * null.
     */
    public final WeakReference<Context> contextRef;

    public CovidQrTabHelper(TabHelperParams params, long nativePointer, WeakReference<Context> weakReference) {
        this.nativePointer = nativePointer;
        this.contextRef = weakReference;
    }

    /**
     * Must run on the main thread and only with the covid QR feature on; the feature check's
     * message and flag go to DrawableUtils.check.
     */
    public static CovidQrTabHelper create(long nativePointer, WebContents webContents) {
        ActivityUtils.ensureMainThread();
        TabHelperParams params = new TabHelperParams(0);
        boolean enabled = Features.covidQr.isEnabled();
        DrawableUtils.check("Covid qr is not enabled", enabled);
        WindowAndroid windowAndroid = webContents.t4();
        // Without a window there is no context, so an empty reference is stored and later UI steps
        // are skipped.
        return new CovidQrTabHelper(params, nativePointer, windowAndroid == null ? new WeakReference(null) : windowAndroid.f);
    }

    public final void reportSaveResult(boolean save, boolean byUser) {
        long nativePointer = this.nativePointer;
        // Guards against calls after destroy(), which zeroes the pointer.
        if (nativePointer != 0) {
            N.M73vM1El(nativePointer, this, save);
            HashMap hashMap = new HashMap();
            // For example, save=false and byUser=true log {"result":"cancel","by user":"true"}.
            hashMap.put("result", save ? "save" : "cancel");
            hashMap.put("by user", String.valueOf(byUser));
            MetricsReporter statsReporter = Metrics.reporter;
            LoggerFactory.forChannel("main").reportEvent("covid qr save result", hashMap);
        }
    }

    public final void askToSaveQrCode() {
        boolean shouldAsk = FeatureParams.getBoolean(Features.covidQr, "ask", false);
        // When the "ask" parameter is off, saving is confirmed automatically and recorded as not
        // chosen by the user.
        if (!shouldAsk) {
            reportSaveResult(true, false);
            return;
        }
        Context context = (Context) this.contextRef.get();
        // With no live context no dialog can be built, and nothing is reported for this request.
        if (context == null) {
            return;
        }
        dismissDialogIfNeeded();
        DialogBuilder builder = new DialogBuilder(context);
        builder.setPositiveButton(R.string.covid_open, new DialogButtonListener(this, 0));
        builder.setNegativeButton(R.string.covid_cancel, new DialogButtonListener(this, 1));
        builder.params.onDismissListener = new DialogDismissListener(this, 9);
        builder.title(R.string.covid_ask_open_searchapp_title);
        builder.message(R.string.covid_ask_open_searchapp_summary);
        this.dialog = new DialogHolder(builder.create(), 20);
        this.dialog.show();
    }

    /**
     * Order matters: the dialog is dismissed while the helper is still live, then the pointer is
     * cleared so no later result reaches native code.
     */
    public final void destroy() {
        dismissDialogIfNeeded();
        this.nativePointer = 0;
    }

    public final void dismissDialogIfNeeded() {
        DialogHolder currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }

    /**
     * Both steps are gated by separate feature parameters, so either one, both or neither may run.
     */
    public final void onSavingQrCodeFinished(boolean autofocusWebPage) {
        Context context = (Context) this.contextRef.get();
        boolean openPopup = FeatureParams.getBoolean(Features.covidQr, "open_popup_window", false);
        if (openPopup && context != null) {
            Uri qrUri = DeepLinks.buildUri("qr_successfully_parsed");
            TraceScope.begin();
            String uri = qrUri.toString();
            TraceScope.end();
            // The deep link is passed as the "uri" query parameter of a custom-scheme URI with an
            // empty authority.
            Uri ddsUri = new Uri.Builder().scheme("acme-app-open").authority("").appendQueryParameter("uri", uri).build();
            // setPackage restricts the VIEW intent to this app, so no other app can handle it.
            Intent intent = new Intent().setAction("android.intent.action.VIEW").setPackage(context.getPackageName()).addCategory("android.intent.category.DEFAULT").setData(ddsUri);
            ActivityUtils.startActivity(context, intent);
        }
        Context currentContext = (Context) this.contextRef.get();
        boolean widgetEnabled = FeatureParams.getBoolean(Features.covidQr, "widget_enabled", false);
        if (widgetEnabled) {
            int widgetId = CovidQrWidget.widgetId;
            WidgetUpdater.update(currentContext);
        }
    }
}
