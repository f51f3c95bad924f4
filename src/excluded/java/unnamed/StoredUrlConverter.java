/*
 * Singleton descriptor for a call with two string arguments that converts the second one into a
 * wrapped URL. When the conversion yields null, it raises a call error named getStoredUrlValue.
 */
package unnamed;

import java.util.List;

public final class StoredUrlConverter extends FunctionDescriptor {
    public static final StoredUrlConverter INSTANCE;
    public static final List argTypes;

    static {
        StoredUrlConverter converter = new StoredUrlConverter((byte) 5);
        INSTANCE = converter;
        ValueType2 t = ValueType2.STRING;
        argTypes = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(t, false), new TypedArgument(t, false)});
    }

    @Override
    public final List getArgTypes() {
        return argTypes;
    }

    @Override
    public final Object convert(List list) {
        // The first argument is never read; only index 1 is converted.
        String url = TokenTypes.toUrl((String) list.get(1));
        if (url == null) {
            SearchWidgetUtils.throwCallError("getStoredUrlValue", "Unable to convert value to Url.", list);
            // Runs only if throwCallError returns, and then fails with a NullPointerException, so
            // convert never returns null.
            throw null;
        }
        return UriWrapper.wrap(url);
    }

    public StoredUrlConverter(byte type) {
        super(type);
    }
}
