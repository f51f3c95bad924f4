/*
 * Builds one shared ActionHandler10 at class load from all LookupEnum constants, listed in
 * declaration order, plus a LookupFunction.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class EnumTypeLookup {

    public static final ActionHandler10 HANDLER;

    static {
        Object values = ArraysKt.toList(LookupEnum.values());
        LookupFunction lookup = new LookupFunction((byte) 1);
        HANDLER = new ActionHandler10(values, lookup);
    }
}
