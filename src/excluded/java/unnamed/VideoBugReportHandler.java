/*
 * Handles a list video player bug-report action by copying the current video debug report to the
 * clipboard. When the action carries a message, it also shows a snackbar on the activity's content
 * view, with a button that opens the url when one is present. With no activity attached it does
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.yandex.lib.listvideoplayer.actionhandler.ListVideoPlayerBugReportAction;

public final class VideoBugReportHandler implements ActionResult2 {
    public ComponentLambdaFactory videoDebugProvider;
    public Application application;
    public Activity activity;

    @Override
    public final void handle(ActionData actionData, ComponentBundle3 source) {
        ListVideoPlayerBugReportAction bugReportAction = (ListVideoPlayerBugReportAction) actionData;
        String url = bugReportAction.url;
        Activity currentActivity = this.activity;

        // Without an activity there is no view to show on, so even the clipboard copy is skipped.
        if (currentActivity == null) return;

        // Build debug report from video debug provider
        CredentialSource videoSource = (CredentialSource) this.videoDebugProvider.get();
        VideoDebugInfo debugInfo = (VideoDebugInfo) videoSource.getDebugInfo();
        String report = debugInfo.getReport();

        ClipData clipData = ClipData.newPlainText("VideoDebugReport", report);
        Application app = this.application;

        // Any exception from the clipboard is swallowed, so the snackbar still appears.
        try {
            Context appContext = app.getApplicationContext();
            ClipboardManager clipboard = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clipData);
            }
        } catch (Exception e) {
        }

        String message = bugReportAction.message;
        if (message != null) {
            // A url makes the duration -2, otherwise it is 0. Only the url case adds the button
            // that opens it through UrlClickListener.
            int duration = url != null ? -2 : 0;
            kab0 snackbar = new kab0(duration, message);

            String actionLabel = bugReportAction.label;
            if (actionLabel != null) {
                snackbar.o(actionLabel);
            }

            if (url != null) {
                UrlClickListener clickListener = new UrlClickListener(currentActivity, url);
                snackbar.d(bugReportAction.actionText, clickListener);
            }

            View rootView = currentActivity.findViewById(android.R.id.content);
            // The snackbar is attached to the activity's android.R.id.content view before g is
            // called.
            snackbar.a(rootView).g();
        }
    }
}
