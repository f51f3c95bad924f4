package unnamed;

public final class TextStyleMessage
extends com.google.protobuf.GeneratedMessageLite
implements SelectionOrBuilder {
    private static final TextStyleMessage DEFAULT_INSTANCE;
    public static final int TEXT_COLOR_FIELD_NUMBER = 1;
    public static final int TOP_PADDING_PRESENTED_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER;
    private long textColor_;
    private boolean topPaddingPresented_;

    public final long getTextColor() {
        return this.textColor_;
    }

    public final boolean getTopPaddingPresented() {
        return this.topPaddingPresented_;
    }

    public final void setTextColor(long l) {
        this.textColor_ = l;
    }

    public final void setTopPaddingPresented(boolean bl) {
        this.topPaddingPresented_ = bl;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToRun, Object object, Object object2) {
        switch (methodToRun.ordinal()) {
            default: {
                ErrorReporter3.unsupported();
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return TextStyleMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0007", new Object[]{"textColor_", "topPaddingPresented_"});
            }
            case 3: {
                return new TextStyleMessage();
            }
            case 4: {
                return new TextStyleBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily created parser, double-checked under the class lock.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    com.google.protobuf.Parser created;
                    synchronized (TextStyleMessage.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
        }
    }

    public static TextStyleBuilder newBuilder() {
        return (TextStyleBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static TextStyleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        TextStyleMessage textStyleMessage;
        DEFAULT_INSTANCE = textStyleMessage = new TextStyleMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TextStyleMessage.class, textStyleMessage);
    }
}
