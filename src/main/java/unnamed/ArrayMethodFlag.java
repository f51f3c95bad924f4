/*
 * Singleton method flag whose name is always "getArray" and which is always enabled. Both values
 * are fixed in the static initializer, and the constructor forwards its byte tag to the base
 * class.
 */
package unnamed;

public final class ArrayMethodFlag extends BaseMethodFlag {
    public static final ArrayMethodFlag INSTANCE;
    public static final String methodName;
    public static final boolean enabled;

    public ArrayMethodFlag(byte b) {
        super(b);
    }

    @Override
    public final String getMethodName(){
        return methodName;
    }

    @Override
    public final boolean isEnabled(){
        return enabled;
    }

    static {
        INSTANCE = new ArrayMethodFlag((byte) 0);
        methodName = "getArray";
        enabled = true;
    }
}
