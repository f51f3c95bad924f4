/*
 * Shared ConstantHolder instances for the integer 4, the null marker, true and the double 1.0,
 * each created once at class load.
 */
package unnamed;

public abstract class ConstantValues {
    public static final ConstantHolder FOUR_INT = new ConstantHolder(Integer.valueOf(4));
    public static final ConstantHolder NULL_VALUE = new ConstantHolder(NullMarker.INSTANCE);
    public static final ConstantHolder TRUE_VALUE = new ConstantHolder(Boolean.TRUE);
    public static final ConstantHolder ONE_DOUBLE = new ConstantHolder(Double.valueOf(1.0d));
}
