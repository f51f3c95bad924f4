package unnamed;

/**
 * A protobuf-lite message of one int32 field, count (field 1); Builder3 builds it.
 */
public final class CountMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final CountMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    private int count_;

    static {
        CountMessage message = new CountMessage();
        DEFAULT_INSTANCE = message;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CountMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToRun, Object obj, Object obj2) {
        switch (methodToRun.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004", new Object[]{"count_"});
            case 3:
                return new CountMessage();
            case 4:
                return new Builder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CountMessage.class) {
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

    public final void setCount(int count) {
        this.count_ = count;
    }
}
