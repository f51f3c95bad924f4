package unnamed;

public  final class ColorPaletteMessage extends
        com.google.protobuf.GeneratedMessageLite<
                ColorPaletteMessage,
                ColorPaletteMessageBuilder>
        implements SelectionOrBuilder {
    public ColorPaletteMessage() {
    }
    public static final int ITEM_COLOR_FIELD_NUMBER = 1;
    private long itemColor_;
    /**
     * @return The itemColor.
     */
    public final long getItemColor() {
        return itemColor_;
    }
    /**
     * @param value The itemColor to set.
     */
    public final void setItemColor(long value) {

        itemColor_ = value;
    }

    public static final int TEXT_COLOR_FIELD_NUMBER = 2;
    private long textColor_;
    /**
     * @return The textColor.
     */
    public final long getTextColor() {
        return textColor_;
    }
    /**
     * @param value The textColor to set.
     */
    public final void setTextColor(long value) {

        textColor_ = value;
    }

    public static ColorPaletteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static ColorPaletteMessageBuilder newBuilder() {
        return (ColorPaletteMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final ColorPaletteMessage DEFAULT_INSTANCE;

    static {
        ColorPaletteMessage defaultInstance = new ColorPaletteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ColorPaletteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{
                        "itemColor_",
                        "textColor_",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0003\u0002\u0003",
                        objects);
            }

            case 4:
                return new ColorPaletteMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new ColorPaletteMessage();
            case 1:
                return null;
            case 6: {
                com.google.protobuf.Parser<ColorPaletteMessage> defaultParser = PARSER;
                
                // Lazily create the parser with double-checked locking.
                if (defaultParser == null) {
                    synchronized (ColorPaletteMessage.class) {
                        defaultParser = PARSER;
                        if (defaultParser == null) {
                            defaultParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE
                            );
                            
                            PARSER = defaultParser;
                        }
                    }
                }
                
                return defaultParser;
            }
        }
        ErrorReporter3.unreachable();
        return null;
    }

    private static volatile com.google.protobuf.Parser<ColorPaletteMessage> PARSER;

}
