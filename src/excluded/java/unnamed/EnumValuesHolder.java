/*
 * Holds four handlers built once at class load. Two wrap the full value lists of FirstEnum and
 * SecondEnum with kind-18 and kind-19 factories; the other two are ByteBufferHolders of kinds 3
 * and 4.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class EnumValuesHolder {

    public static final ActionHandler10 firstEnumValues = new ActionHandler10(ArraysKt.toList(FirstEnum.values()), new EnumPolicyFactory((byte) 18));

    public static final ActionHandler10 secondEnumValues = new ActionHandler10(ArraysKt.toList(SecondEnum.values()), new EnumPolicyFactory((byte) 19));

    public static final ByteBufferHolder firstEnumPolicy = new ByteBufferHolder((byte) 3);

    public static final ByteBufferHolder secondEnumPolicy = new ByteBufferHolder((byte) 4);
}
