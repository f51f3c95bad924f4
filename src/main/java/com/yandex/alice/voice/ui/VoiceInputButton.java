package com.yandex.alice.voice.ui;

import android.content.Context;
import android.widget.ImageButton;

/** The button that starts voice input; DEFAULT_STATE is the state it shows before any input. */
public class VoiceInputButton extends ImageButton {
    public static final int DEFAULT_STATE = 0;

    public VoiceInputButton(Context context) {
        super(context);
    }
}
