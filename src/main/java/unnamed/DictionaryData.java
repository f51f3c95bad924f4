/*
 * Protobuf-lite message whose runtime behaviour goes through dynamicMethod, which returns the
 * default instance, a new instance, a builder, the message info or the lazily made parser. The
 * default instance is built and registered when the class initializes.
 */
package unnamed;

/** The dictionary that a DictionaryMessage carries: a protobuf-lite message with no fields of its own. */
public final class DictionaryData extends com.google.protobuf.GeneratedMessageLite {
    private static final DictionaryData DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        DictionaryData defaultInstance = new DictionaryData();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DictionaryData.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Cases follow protobuf-lite's MethodToInvoke order; case 0 asks whether the message is
        // initialized, and the answer here is always 1, meaning yes.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new DictionaryData();
            case 4:
                return new ConfigBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                // Double-checked locking: the second read under the class lock makes racing
                // threads share one parser, published through the volatile PARSER.
                if (parser == null) {
                    synchronized (DictionaryData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
