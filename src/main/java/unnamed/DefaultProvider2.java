/*
 * A single shared ValueProvider8 instance; the class declares no other members.
 */
package unnamed;

public final class DefaultProvider2 implements ValueProvider8 {

    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();

}
