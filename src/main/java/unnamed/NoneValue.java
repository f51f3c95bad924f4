package unnamed;

public final class NoneValue extends kotlin.jvm.internal.Lambda {

    /**
     * Shared instance, built by passing 0 as the Lambda arity.
     */
    public static final NoneValue INSTANCE = new NoneValue();

    public NoneValue() {
        super(0);
    }
}
