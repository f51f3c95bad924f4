/*
 * Holds one shared ConstantValue, built from byte 1 when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder4 {
    public static final ConstantValue DEFAULT = new ConstantValue((byte) 1);
}
