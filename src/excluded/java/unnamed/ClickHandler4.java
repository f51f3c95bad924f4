/*
 * Handles a card-form click: kind 0 empties the card-number input and refocuses it, any other kind
 * sends a new ScanEvent to the form's callback. owner is read without a null check, so it must be
 * set before the first click.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.yandex.payment.divkit.bind.view.DKCardNumberInput;

public final class ClickHandler4 implements View.OnClickListener {
    public CardFormHolder owner;
    public final byte kind;

    public ClickHandler4(byte b) {
        this.kind = b;
    }

    @Override
    public final void onClick(View v) {
        byte b = kind;
        CardFormHolder owner = this.owner;

        switch(b) {
            case 0:
                DKCardNumberInput input = owner.input;
                input.getClass();
                // Resets the field to FULL, drops m and the text, and clears o before focusing it
                // with the keyboard hidden.
                input.setState(InputState.FULL);
                input.m = null;
                ((EditText) input.a.h).setText(null);
                input.o = false;
                input.requestFocus();
                ViewUtils.hideKeyboard((EditText) input.a.h);
                return;

            default:
                ScanCallback cb = owner.callback;
                // With no callback set, the click does nothing.
                if(cb != null) {
                    ClickSource source = ClickSource.SCANNER_BUTTON;
                    ScanEvent event = new ScanEvent();
                    Logger6.log();
                    cb.invoke(event);
                }
        }
    }
}
