package unnamed;

public final class EmojiList extends ContextHolder10 implements SelectionOrBuilder {
    private static final EmojiList DEFAULT_INSTANCE;
    public static final int EMOJIS_FIELD_NUMBER = 1;
    private static volatile Parser2 PARSER = null;
    private ProtoList emojis_ = ContextHolder10.emptyProtobufList();

    static {
        EmojiList defaultInstance = new EmojiList();
        DEFAULT_INSTANCE = defaultInstance;
        ContextHolder10.registerDefaultInstance(EmojiList.class, defaultInstance);
    }

    public static EmojiList parseEmojiList(byte[] data) throws ProtoParseException {
        return ContextHolder10.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToRun methodToInvoke, Object arg1, Object arg2) {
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
                Parser2 parser = PARSER;
                if (parser == null) {
                    synchronized (EmojiList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final ProtoList getEmojis() {
        return this.emojis_;
    }
}
