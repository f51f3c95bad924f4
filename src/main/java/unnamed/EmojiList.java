package unnamed;

public final class EmojiList extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
    private static final EmojiList DEFAULT_INSTANCE;
    public static final int EMOJIS_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER = null;
    private com.google.protobuf.Internal.ProtobufList emojis_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    static {
        EmojiList defaultInstance = new EmojiList();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EmojiList.class, defaultInstance);
    }

    public static EmojiList parseEmojiList(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u021a", new Object[]{"emojis_"});
            case 3:
                return new EmojiList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmojiList.class) {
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

    public final com.google.protobuf.Internal.ProtobufList getEmojis() {
        return this.emojis_;
    }
}
