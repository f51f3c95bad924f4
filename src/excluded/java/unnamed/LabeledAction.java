/*
 * Pairs a display label with the action to run for it. The second constructor builds that action
 * from a message source and two flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LabeledAction {
    public final Function0 action;
    public final String label;

    public LabeledAction(String label, Function0 action) {
        super();
        this.label = label;
        this.action = action;
    }

    public LabeledAction(MessageSource messageSource, String name, ToggleFlag enabledFlag, StringFlag stdValueFlag) {
        this(name, createAction(messageSource, enabledFlag, stdValueFlag));
    }

    private static Function0 createAction(MessageSource messageSource, ToggleFlag enabledFlag, StringFlag stdValueFlag) {
        // Variant 23 of MultiTaskFunction0 carries the string flag, the message source and the
        // toggle flag as its three arguments, in that order.
        MultiTaskFunction0 action = new MultiTaskFunction0((byte) 23);
        action.firstArg = stdValueFlag;
        action.secondArg = messageSource;
        action.thirdArg = enabledFlag;
        Logger6.onLambdaCreated();
        return action;
    }
}
