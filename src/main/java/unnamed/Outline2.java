package unnamed;

public final class Outline2 extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
    public static final int OUTLINE_FIELD_NUMBER = 1;
    private static final Outline2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    private int bitField0_;
    private Outline outline_;

    static {
        Outline2 defaultInstance = new Outline2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Outline2.class, defaultInstance);
    }

    public static Outline2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBase newBuilder() {
        return (ConfigBase) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "outline_"});
            case 3:
                return new Outline2();
            case 4:
                return new ConfigBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Outline2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Assertions.unreachable();
                return null;
        }
    }

    public final Outline getOutline() {
        Outline outline = this.outline_;
        return outline == null ? Outline.getDefaultInstance() : outline;
    }

    public final boolean hasOutline() {
        return (this.bitField0_ & 1) != 0;
    }

    public final void setOutline(Outline outline) {
        this.outline_ = outline;
        this.bitField0_ |= 1;
    }
}
