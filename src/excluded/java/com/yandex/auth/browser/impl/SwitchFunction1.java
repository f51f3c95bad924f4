/*
 * Packs five single-argument callbacks into one Function1 selected by a byte tag. Tag 0 passes a
 * PassportApiResult and the stored callback to deliverResult. Tag 2 wraps a chooser selection in a
 * ChooserResult before forwarding it. The other tags cast the value to PendingIntent or String and
 * forward it unchanged.
 */
package com.yandex.auth.browser.impl;

import android.app.PendingIntent;

import com.yandex.auth.browser.api.PassportApiResult;
import com.yandex.passport.internal.ui.bouncer.chooser.ChooserResult;
import com.yandex.passport.internal.ui.bouncer.chooser.ChooserSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.Logger8;

public final class SwitchFunction1 implements Function1 {
    public final byte type;
    public Function1 callback;

    public SwitchFunction1(byte type) {
        this.type = type;
    }

    /**
     * Always sets tag 0; the tag-only constructor leaves callback null, so callback must be
     * assigned before tags 1 to 4 invoke it.
     */
    public SwitchFunction1(Function1 callback) {
        this.type = 0;
        this.callback = callback;
    }

    // Runs the body selected by {@code type}.
    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return PassportAccountsProviderJavaImpl.deliverResult(this.callback, (PassportApiResult)value);
            case 1:
                this.callback.invoke((PendingIntent)value);
                return Unit.INSTANCE;
            case 2:
                ChooserSelection selection = (ChooserSelection)value;
                ChooserResult result = new ChooserResult();
                result.selection = selection;
                Logger8.log();
                this.callback.invoke(result);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke((String)value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke((String)value);
                return Unit.INSTANCE;
        }
    }
}
