package unnamed;

/** A feature flag's parameter that takes one of an enum's constants, with its default. */
public final class EnumParam<E extends Enum<E>> extends FlagParam {
    public EnumParam(String key, E defaultValue, E[] values) {
        super(key, (Object) defaultValue);
    }
}
