/*
 * Singleton expression function named "setColorAlpha", built by wrapping
 * BaseColorFunction.INSTANCE with flags 0. Its behavior comes from ExpressionFunction and the
 * wrapped function.
 */
package unnamed;

public final class SetColorAlphaAction extends ExpressionFunction {
    public static final String NAME;
    public static final SetColorAlphaAction INSTANCE;

    static {
        INSTANCE = new SetColorAlphaAction(BaseColorFunction.INSTANCE, (byte) 0);
        NAME = "setColorAlpha";
    }

    @Override
    public final String getName() {
        return NAME;
    }

    public SetColorAlphaAction(ExpressionFunction function, byte flags) {
        super(function, flags);
    }
}
