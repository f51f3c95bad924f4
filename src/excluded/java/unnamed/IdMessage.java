package unnamed;

public final class IdMessage extends ContextHolder10<IdMessage, IdMessageBuilder> implements SelectionOrBuilder {
    private static final IdMessage DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser2 PARSER;
    private String id_ = "";

    static {
        IdMessage idMessage = new IdMessage();
        DEFAULT_INSTANCE = idMessage;
        ContextHolder10.registerDefaultInstance(IdMessage.class, idMessage);
    }

    public static IdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdMessageBuilder newBuilder() {
        return (IdMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.ContextHolder10
    public final Object dynamicMethod(MethodToRun methodToRun, Object obj, Object obj2) {
        // Dispatch on the position of the requested method
        switch (methodToRun.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return ContextHolder10.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"id_"});
            case 3:
                return new IdMessage();
            case 4:
                return new IdMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser2 parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (IdMessage.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultParser(DEFAULT_INSTANCE);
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
