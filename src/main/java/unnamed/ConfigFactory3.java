package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shape of ConfigFactory that the external master host analytics config keeps as its FACTORY:
 * kind 7, a Function0 whose invoke gives Unit, as ConfigFactory's kind 7 does.
 */
public final class ConfigFactory3 implements Function0 {
    public final byte kind;

    public ConfigFactory3(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
