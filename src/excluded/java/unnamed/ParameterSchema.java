/*
 * Describes a function that takes two STRING arguments followed by a BOOLEAN, each built with
 * false, and reports itself enabled; a shared INSTANCE of kind 0 is provided.
 */
package unnamed;

import java.util.List;

/**
 * Function descriptor backed by simple parameter schemas.
 */
public final class ParameterSchema extends FunctionDescriptor {
    public static final ParameterSchema INSTANCE = new ParameterSchema((byte) 0);
    /**
     * A single list is shared by every instance, and getParameters returns this same object.
     */
    public static final List parameters = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{
            new TypedArgument(ValueType2.STRING, false),
            new TypedArgument(ValueType2.STRING, false),
            new TypedArgument(ValueType2.BOOLEAN, false)
    });
    public static final boolean enabled = true;

    public ParameterSchema(byte kind) {
        super(kind);
    }

    /**
     * Defines parameters of the function.
     */
    @Override
    public final List getParameters() {
        return parameters;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}
