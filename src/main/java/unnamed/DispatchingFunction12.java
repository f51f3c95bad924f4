package unnamed;

import kotlin.jvm.functions.Function1;

/** The action that a horizontal swipe runs, given true for a swipe to the right. */
public interface DispatchingFunction12 extends Function1 {
}
