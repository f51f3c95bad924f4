/*
 * A message type with a params submessage as field 1 and an integer key size as field 2. h(int)
 * answers runtime requests by index after ModeUtils.decrementNonZero: 0 gives byte 1, 2 the
 * field-name schema, 3 a new instance, 4 a builder, 5 the shared default instance and 6 a lazily
 * created parser. Unknown indexes are reported and yield null. The static block creates
 * DEFAULT_INSTANCE and registers it before any of these paths can run.
 */
package unnamed;

public final class SecretKeyFormat extends s1n {

    public static final int PARAMS_FIELD_NUMBER = 1;

    public static final int KEY_SIZE_FIELD_NUMBER = 2;

    private static final SecretKeyFormat DEFAULT_INSTANCE;

    private SecretKeyParams params_;

    private int keySize_;

    private static volatile roz PARSER;

    @Override
    public final Object h(int methodToInvoke) {
        switch (ModeUtils.decrementNonZero(methodToInvoke)) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2: {
                // Field names are looked up reflectively by the message schema.
                Object[] fields = {
                        "params_",
                        "keySize_",
                };
                return s1n.p(DEFAULT_INSTANCE, "", fields);
            }

            case 3:
                return new SecretKeyFormat();

            case 4:
                return new SecretKeyFormatBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                // Double-checked locking. The volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each storing a new
                // parser.
                roz parserValue = PARSER;

                if (parserValue == null) {
                    synchronized (SecretKeyFormat.class) {
                        parserValue = PARSER;

                        if (parserValue == null) {
                            parserValue = new m1n();
                            PARSER = parserValue;
                        }
                    }
                }

                return parserValue;
            }

            default:
                ErrorReporter3.reportUnsupported();
                return null;
        }
    }

    public static SecretKeyFormatBuilder newBuilder() {
        return (SecretKeyFormatBuilder) DEFAULT_INSTANCE.g();
    }

    public final int getKeySize() {
        return keySize_;
    }

    public final void setKeySize(int value) {
        keySize_ = value;
    }

    public final SecretKeyParams getParams() {
        SecretKeyParams current = params_;
        // An unset params_ reads as SecretKeyParams.getDefaultInstance() instead of as null.
        return current == null ? SecretKeyParams.getDefaultInstance() : current;
    }

    public final void setParams(SecretKeyParams value) {
        params_ = value;
    }

    public static SecretKeyFormat parseFrom(mt7 bytes, zgk extensionRegistry) throws hqq {
        return (SecretKeyFormat) s1n.r(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    static {
        // The default instance is created and registered during class initialization, so
        // newBuilder, parseFrom and h all find it set.
        DEFAULT_INSTANCE = new SecretKeyFormat();
        s1n.u(SecretKeyFormat.class, DEFAULT_INSTANCE);
    }
}
