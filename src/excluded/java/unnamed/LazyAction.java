/*
 * A no-argument function that passes the stored value to callback, with kind choosing the form.
 * Kind 0 passes the string unchanged, kinds 1 and 2 wrap it with SinkHolder.wrap first, and any
 * other kind passes it with "document.pdf" in place of null. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyAction implements Function0 {
    public final byte kind;
    public String value;
    public Function1 callback;

    public LazyAction(final byte kind) {

        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 func = callback;
                String str = value;
                func.invoke(str);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 func2 = callback;
                InputViewReadApi readApi = SinkHolder.wrap(value);
                func2.invoke(readApi);
                return Unit.INSTANCE;
            }
            // Same code as kind 1.
            case 2: {
                Function1 func3 = callback;

                InputViewReadApi readApi2 = SinkHolder.wrap(value);
                func3.invoke(readApi2);
                return Unit.INSTANCE;
            }
            default: {
                Function1 func4 = callback;

                String str = value;
                // Only this branch replaces a null value; the other kinds pass null on as it is.
                String message = str != null ? str : "document.pdf";
                func4.invoke(message);
                return Unit.INSTANCE;
            }
        }
    }
}
