/*
 * Dismiss callback for ExtensionDialog. show fills its dialog field, and onDismiss hands a
 * DelayedAction2 targeting this listener to PostTask.c instead of acting inside the callback.
 */
package org.chromium.chrome.browser.yandex.extensions;

import android.content.DialogInterface;

import org.chromium.base.task.PostTask;

import unnamed.DelayedAction2;
import unnamed.Logger6;

public final class ExtensionDismissListener implements DialogInterface.OnDismissListener {
    public ExtensionDialog dialog;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DelayedAction2 delayedAction = new DelayedAction2((byte) 24);
        delayedAction.target = this;
        Logger6.log();

        PostTask.c(delayedAction, 7);
    }
}
