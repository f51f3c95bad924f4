package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The view of the payment sheet's form of the payer's personal data, as the payment sheet's layout inflates it; its children come from the layout.
 */
public final class PersonalInfoView extends LinearLayout {
    public PersonalInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
