/*
 * Abstract base that holds a public Function0 factory and nothing else.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class LazyValue2 {

    public Function0 factory;
}
