/*
 * The static block builds and registers the one default instance, and dynamicMethod serves the
 * protobuf-lite runtime's requests, chosen by MethodToInvoke ordinal: initialization state,
 * message info, new instances, a builder, the default instance and a shared parser.
 */
package unnamed;

/**
 * The information on a previous word that a DictionaryWordRecord lists: a protobuf-lite message
 * with no fields of its own.
 */
public final class PrevWordInfo extends com.google.protobuf.GeneratedMessageLite {
    private static final PrevWordInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        PrevWordInfo defaultInstance = new PrevWordInfo();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime find the default instance by class.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PrevWordInfo.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new PrevWordInfo();
            case 4:
                return new ConfigBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read into a local, rechecked
                // under the class lock and set once, so racing threads all return the same parser.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PrevWordInfo.class) {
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
