package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The host whose click callback ClickDispatcher6 runs.
 */
public class ClickActionHost {
    public Function0 callback;
}
