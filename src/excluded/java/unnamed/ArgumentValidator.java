/*
 * Adapts two checks to one single-argument function, chosen by the kind byte the constructor
 * fixes. Kind 0 passes a validation argument to the host. Kind 1 asks an activity check whether
 * the host's activity can handle a string.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public final class ArgumentValidator implements Function1 {
    public final byte kind;
    public ValidationHost host;

    /**
     * Kind 1 leaves host null, so host must be assigned before invoke runs or reading
     * host.activity fails.
     */
    public ArgumentValidator() {
        this.kind = (byte) 1;
    }

    public ArgumentValidator(ValidationHost host) {
        this.kind = (byte) 0;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        ValidationHost host = this.host;
        boolean result;
        switch (kind) {
            case 0:
                result = host.validate((ValidationArgument) o);
                break;
            default:
                String text = (String) o;
                result = ActivityChecks.canHandle((FragmentActivity) host.activity, text);
                break;
        }
        return result;
    }
}
