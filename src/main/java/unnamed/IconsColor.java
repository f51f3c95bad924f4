package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class IconsColor extends GeneratedMessageLite implements SelectionOrBuilder {
    public static final int ICONS_COLOR_FIELD_NUMBER = 1;
    private long iconsColor_;
    private static final IconsColor DEFAULT_INSTANCE = new IconsColor();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(IconsColor.class, DEFAULT_INSTANCE);
    }

    public static IconsColor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IconsColorBuilder newBuilder() {
        return (IconsColorBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke messageMethod, Object obj, Object obj2) {
        switch (messageMethod.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", new Object[]{"iconsColor_"});
            case 3:
                return new IconsColor();
            case 4:
                return new IconsColorBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (IconsColor.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                ErrorReporter3.unsupported();
                return null;
        }
    }

    public final long getIconsColor() {
        return this.iconsColor_;
    }

    public final void setIconsColor(long j) {
        this.iconsColor_ = j;
    }
}
