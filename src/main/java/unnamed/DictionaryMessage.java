package unnamed;

public final class DictionaryMessage extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
    private static final DictionaryMessage DEFAULT_INSTANCE;
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER;
    private int bitField0_;
    private DictionaryData dictionary_;

    static {
        DictionaryMessage defaultInstance = new DictionaryMessage();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DictionaryMessage.class, defaultInstance);
    }

    public static DictionaryMessageBuilder newBuilder() {
        return (DictionaryMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new DictionaryMessage();
            }
            if (ordinal == 4) {
                return new DictionaryMessageBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    com.google.protobuf.Parser parser2 = PARSER;
                    if (parser2 == null) {
                        synchronized (DictionaryMessage.class) {
                            parser2 = PARSER;
                            if (parser2 == null) {
                                parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser2;
                            }
                        }
                    }
                    return parser2;
                }
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "dictionary_"});
    }

    public final void setDictionary(DictionaryData dictionary) {
        this.dictionary_ = dictionary;
        this.bitField0_ |= 1;
    }
}
