package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback run once a smooth scroll has stopped. */
public interface ActionDispatcher13 extends Function0 {
}
