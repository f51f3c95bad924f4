/*
 * Sequence handler that passes the context to target and returns intValue unchanged, ignoring the
 * character sequence.
 */
package unnamed;

public final class ActionHandler9 implements SequenceHandler {
    public kotlin.jvm.functions.Function1 target;

    @Override
    public final Object apply(ActionContext context, CharSequence sequence, int intValue) {
        this.target.invoke(context);
        return intValue;
    }
}
