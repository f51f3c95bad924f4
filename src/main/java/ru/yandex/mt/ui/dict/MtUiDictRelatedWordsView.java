package ru.yandex.mt.ui.dict;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of a dictionary entry that lists its related words.
 */
public class MtUiDictRelatedWordsView extends LinearLayout {
    public MtUiDictRelatedWordsView(Context context) {
        super(context);
    }

    public MtUiDictRelatedWordsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
