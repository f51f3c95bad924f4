package unnamed;

public final class IdMessage extends com.google.protobuf.GeneratedMessageLite<IdMessage, IdMessageBuilder> implements SelectionOrBuilder {
    private static final IdMessage DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER;
    private String id_ = "";

    static {
        IdMessage idMessage = new IdMessage();
        DEFAULT_INSTANCE = idMessage;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(IdMessage.class, idMessage);
    }

    public static IdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdMessageBuilder newBuilder() {
        return (IdMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToRun, Object obj, Object obj2) {
        // Dispatch on the position of the requested method
        switch (methodToRun.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"id_"});
            case 3:
                return new IdMessage();
            case 4:
                return new IdMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (IdMessage.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    public final String getId() {
        return this.id_;
    }

    public final void setId(String str) {
        str.getClass();
        this.id_ = str;
    }
}
