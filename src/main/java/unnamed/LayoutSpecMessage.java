package unnamed;

public final class LayoutSpecMessage extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
    public static final int HEIGHT_FIELD_NUMBER = 3;
    public static final int LAYOUTID_FIELD_NUMBER = 1;
    public static final int MARGINY_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int WIDTH_FIELD_NUMBER = 2;
    private int height_;
    private int marginY_;
    private int width_;
    private static final LayoutSpecMessage DEFAULT_INSTANCE = new LayoutSpecMessage();
    private String layoutId_ = "";

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object obj) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"layoutId_", "width_", "height_", "marginY_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0004", objArr);
            case 3:
                return new LayoutSpecMessage();
            case 4:
                return new ConfigBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LayoutSpecMessage.class) {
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

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(LayoutSpecMessage.class, DEFAULT_INSTANCE);
    }
}
