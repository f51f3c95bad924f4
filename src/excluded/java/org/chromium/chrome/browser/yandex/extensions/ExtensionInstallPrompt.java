/*
 * Builds and shows an extension install confirmation from caller strings: a title, an optional
 * message and one inflated row per permission. Both buttons and the dismiss listener share one
 * Wrapper around the prompt, so every outcome reaches the same object. show returns null without a
 * factory or an activity. hide clears the pointer and dismisses the dialog.
 */
package org.chromium.chrome.browser.yandex.extensions;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import org.chromium.ui.base.WindowAndroid;

import unnamed.Wrapper;
import unnamed.PromptDialogBuilder;
import unnamed.DismissListener;
import unnamed.NetworkUtils;
import unnamed.DispatchHolder;
import unnamed.ButtonClickListener;

// Prompt that is shown when installing extension
public final class ExtensionInstallPrompt {
    /**
     * Static and shared by all prompts. It must be assigned before show, which otherwise returns
     * null without building anything.
     */
    public static NetworkUtils dialogFactory;

    /**
     * Volatile, so a write made by show or hide is visible to code reading it from another thread.
     */
    public volatile long nativePointer;
    public DispatchHolder dialogWrapper;
    public boolean dismissed;

    public static ExtensionInstallPrompt show(WindowAndroid windowAndroid, boolean isApp, String title,
                                              String message, String[] permissionList, String okText,
                                              String cancelText, long nativePointer) {
        if (dialogFactory == null) return null;

        Activity activity = windowAndroid != null ? (Activity)windowAndroid.m().get() : null;
        if (activity == null) return null;

        ExtensionInstallPrompt dialog = new ExtensionInstallPrompt();
        NetworkUtils dialogFactory = ExtensionInstallPrompt.dialogFactory;

        Wrapper networkCallback = new Wrapper((byte) 24, dialog);
        dialogFactory.getClass();

        // Build content
        View dialogContent = ((LayoutInflater)activity.getSystemService("layout_inflater")).inflate(2131624292, null);
        TextView titleView = (TextView) dialogContent.findViewById(2131433741);
        TextView messageView = (TextView) dialogContent.findViewById(2131430490);
        boolean emptyOkText = TextUtils.isEmpty(okText);

        titleView.setText(title);
        // The message row is hidden when either okText or message is empty. For example, okText ""
        // with message "Read data" still hides it.
        if (emptyOkText || TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }

        // An empty array leaves the permissions container exactly as inflated. Otherwise rows are
        // appended in array order.
        if (permissionList.length > 0) {
            ViewGroup permissionsLayout = dialogContent.findViewById(2131432352);
            for (String permission : permissionList) {
                View permissionLayout = LayoutInflater.from(activity).inflate(2131624291, null);
                TextView permissionText = permissionLayout.findViewById(2131432338);
                permissionText.setText(permission);
                permissionsLayout.addView(permissionLayout);
            }
        }

        // Build dialog
        PromptDialogBuilder builder = new PromptDialogBuilder(activity);
        builder.setView(dialogContent);
        // Labels are upper-cased in the default locale, for example "add" becomes "ADD". The two
        // buttons differ only in the byte tag, 1 versus 0, given with the shared networkCallback.
        builder.setPositiveButton(okText.toUpperCase(Locale.getDefault()), new ButtonClickListener(networkCallback, (byte) 1));
        builder.setNegativeButton(cancelText.toUpperCase(Locale.getDefault()), new ButtonClickListener(networkCallback, (byte) 0));
        builder.setOnDismissListener(new DismissListener((byte) 2, networkCallback));
        DispatchHolder wrapper = builder.build();

        // Passes false here, whereas ExtensionDialog passes true.
        wrapper.setCanceledOnOutsideTouch(false);
        wrapper.showSecureDialog();

        dialog.dialogWrapper = wrapper;
        // The pointer is stored only after the dialog is shown, so it stays 0 until then.
        dialog.nativePointer = nativePointer;

        return dialog;
    }

    public final void hide() {
        // Zeroed before dismissing, so any read of the volatile field during or after the
        // dismissal sees 0.
        nativePointer = 0;
        if (dialogWrapper != null) {
            dialogWrapper.dismissDialog();
            dialogWrapper = null;
        }
    }
}
