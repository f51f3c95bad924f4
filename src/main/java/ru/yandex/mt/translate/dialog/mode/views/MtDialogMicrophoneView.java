package ru.yandex.mt.translate.dialog.mode.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * The microphone button of the translation dialog: its button, and the listener that
 * MicButtonClickListener hands the button's clicks to while the button is enabled.
 */
public class MtDialogMicrophoneView extends FrameLayout {
    public static final int DEFAULT_MODE = 0;
    public final ImageButton button;
    public Object listener;

    public MtDialogMicrophoneView(Context context) {
        super(context);
        button = new ImageButton(context);
        addView(button);
    }
}
