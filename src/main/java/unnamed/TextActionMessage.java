package unnamed;

public final class TextActionMessage extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
    public static final int ACTIONID_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int TEXT_FIELD_NUMBER = 1;
    private static final TextActionMessage DEFAULT_INSTANCE;
    private int actionId_;
    private String text_ = "";

    static {
        TextActionMessage textActionMessage = new TextActionMessage();
        DEFAULT_INSTANCE = textActionMessage;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TextActionMessage.class, textActionMessage);
    }

    @Override // unnamed.com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToRun, Object obj, Object obj2) {
        switch (methodToRun.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\f", new Object[]{"text_", "actionId_"});
            case 3:
                return new TextActionMessage();
            case 4:
                return new ConfigBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (TextActionMessage.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
        }
    }

    public final int getActionId() {
        return this.actionId_;
    }

    public final String getText() {
        return this.text_;
    }
}
