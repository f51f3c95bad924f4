package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a click of ClickDispatcher2 calls: onKeyClick with the payload's key, or onPayloadClick with
 * the whole payload.
 */
public class ClickTarget {
    /** The shared value that an EmptyClickListener's click reads. */
    public static int value;

    public Function1 onKeyClick;
    public Function1 onPayloadClick;
}
