/*
 * Routes clicks to the microphone view's listener: kinds 0 and 1 call onPrimaryClick and any other
 * kind calls onSecondaryClick, each only when a listener is set and the button is enabled.
 * microphoneView must be set before the first click, or reading its listener throws
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import ru.yandex.mt.translate.dialog.mode.views.MtDialogMicrophoneView;

public final class MicButtonClickListener implements View.OnClickListener {
    public final byte kind;
    public MtDialogMicrophoneView microphoneView;

    public MicButtonClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        MtDialogMicrophoneView microphoneView = this.microphoneView;
        switch (kind) {
            case 0: {
                int mode = MtDialogMicrophoneView.DEFAULT_MODE;
                // Clicks are dropped silently while the button is disabled or no listener is
                // attached; the listener must be a PlayerHolder2 or the cast fails.
                if (microphoneView.listener != null && microphoneView.button.isEnabled()) {
                    ((PlayerHolder2) microphoneView.listener).onPrimaryClick(microphoneView);
                }
                return;
            }
            case 1: {
                int mode = MtDialogMicrophoneView.DEFAULT_MODE;
                if (microphoneView.listener != null && microphoneView.button.isEnabled()) {
                    ((PlayerHolder2) microphoneView.listener).onPrimaryClick(microphoneView);
                }
                return;
            }
            default: {
                int mode = MtDialogMicrophoneView.DEFAULT_MODE;
                if (microphoneView.listener != null && microphoneView.button.isEnabled()) {
                    ((PlayerHolder2) microphoneView.listener).onSecondaryClick(microphoneView);
                }
                return;
            }
        }
    }
}
