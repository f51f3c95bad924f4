package unnamed;

/**
 * The protobuf message of a message with one count; ConfigBuilder2 builds it.
 */
public final class CounterMessage extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
    private static final CounterMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    private int count_;

    static {
        CounterMessage message = new CounterMessage();
        DEFAULT_INSTANCE = message;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CounterMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToRun, Object obj, Object obj2) {
        switch (methodToRun.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004", new Object[]{"count_"});
            case 3:
                return new CounterMessage();
            case 4:
                return new ConfigBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CounterMessage.class) {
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

    public final void setCount(int value) {
        this.count_ = value;
    }
}
