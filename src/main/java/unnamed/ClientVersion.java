package unnamed;

public final class ClientVersion extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
    private static final ClientVersion DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int UUID_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private int version_;
    private String uuid_ = "";

    static {
        ClientVersion clientVersion = new ClientVersion();
        DEFAULT_INSTANCE = clientVersion;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ClientVersion.class, clientVersion);
    }

    public static ClientVersion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientVersionBuilder newBuilder() {
        return (ClientVersionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToRun, Object obj, Object obj2) {
        com.google.protobuf.Parser parser;
        switch (methodToRun.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u1208\0", new Object[]{"bitField0_", "version_", "uuid_"});
            case 3:
                return new ClientVersion();
            case 4:
                return new ClientVersionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser current = PARSER;
                if (current == null) {
                    synchronized (ClientVersion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return current;
        }
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    public final void setUuid(String str) {
        this.bitField0_ |= 1;
        this.uuid_ = str;
    }
}
