package unnamed;

public abstract class EnumTypeLookup {

    public static final ActionHandler10 HANDLER;

    static {
        // Built once from every LookupEnum constant in declaration order.
        Object values = ArrayFactory2.toList(LookupEnum.values());
        LookupFunction lookup = new LookupFunction((byte) 1);
        HANDLER = new ActionHandler10(values, lookup);
    }
}
