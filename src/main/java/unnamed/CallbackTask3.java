/*
 * Forwards the current value of a Compose State to a callback when invoked, chosen by kind. Kind 0
 * passes the state's String value. Any other kind passes the text of its TextFieldValue wrapped in
 * a PdfPasswordChanged event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackTask3 implements Function0 {

    public final byte kind;
    public Function1 callback;
    public androidx.compose.runtime.State source;

    public CallbackTask3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        if (kind == 0) {
            this.callback.invoke((String) this.source.getValue());
        } else {
            this.callback.invoke(new PdfPasswordChanged(((androidx.compose.ui.text.input.TextFieldValue) this.source.getValue()).getText()));
        }

        return Unit.INSTANCE;
    }
}
