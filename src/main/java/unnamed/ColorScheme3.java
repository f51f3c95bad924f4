package unnamed;

public final class ColorScheme3 extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
  private static final ColorScheme3 DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;
  public static final int BG_COLOR_FIELD_NUMBER = 2;
  public static final int TEXT_COLOR_FIELD_NUMBER = 1;
  private long textColor_;
  private long bgColor_;

  public long getBgColor() {
    return this.bgColor_;
  }

  public static ColorSchemeBuilder newBuilder() {
    return (ColorSchemeBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public long getTextColor() {
    return this.textColor_;
  }

  public void setBgColor(long bgColor) {
    this.bgColor_ = bgColor;
  }

  public void setTextColor(long textColor) {
    this.textColor_ = textColor;
  }

  @Override
  public Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
    Object element;
    switch (method.ordinal()) {
      case 0:
        element = (byte) 1;
        return element;
      case 1:
        element = null;
        return element;
      case 2:
        Object message[] = new Object[]{"textColor_", "bgColor_"};
        element = com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0003", message);
        return element;
      case 3:
        element = new ColorScheme3();
        return element;
      case 4:
        element = new ColorSchemeBuilder(DEFAULT_INSTANCE);
        return element;
      case 5:
        element = DEFAULT_INSTANCE;
        return element;
      case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (ColorScheme3.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
            element = parser;
            return element;
          }
        }
        element = parser;
        return element;
    }
    ErrorReporter3.unsupported();
    return null;
  }

  public static ColorScheme3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    ColorScheme3 colorScheme = new ColorScheme3();
    DEFAULT_INSTANCE = colorScheme;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ColorScheme3.class, DEFAULT_INSTANCE);
  }
}
