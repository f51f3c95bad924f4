/*
 * A Kotlin Lambda base of arity 0; the int constructor ignores its argument.
 */
package unnamed;

public class ZeroArgBase extends kotlin.jvm.internal.Lambda
{
    public ZeroArgBase() {
        super(0);
    }

    public ZeroArgBase(int i) {
        super(0);
    }
}
