/*
 * Property reference on RetryConfig named offsetMinutesOfHour. Its get returns getTimeout and its
 * setValue passes an Integer to setTimeout, and callers share it through INSTANCE.
 */
package unnamed;

public final class OffsetMinutesOfHourProperty extends PropertyReference {
    public static final OffsetMinutesOfHourProperty INSTANCE = new OffsetMinutesOfHourProperty(RetryConfig.class, "offsetMinutesOfHour", "getOffsetMinutesOfHour()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((RetryConfig) obj).getTimeout();
    }

    /**
     * The value is cast to Integer, so any other type throws ClassCastException.
     */
    @Override
    public final void setValue(Object obj, Object obj2) {
        ((RetryConfig) obj).setTimeout((Integer) obj2);
    }

    public OffsetMinutesOfHourProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
