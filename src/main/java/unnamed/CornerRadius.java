package unnamed;

public final class CornerRadius extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {

  public static final int CORNER_RADIUS_DP_FIELD_NUMBER = 1;
  private static final CornerRadius DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;
  private float cornerRadiusDp_;

  static {
    CornerRadius defaultInstance = new CornerRadius();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CornerRadius.class, defaultInstance);
  }

  public static CornerRadius getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CornerRadiusBuilder newBuilder() {
    return (CornerRadiusBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0001",
            new Object[] {"cornerRadiusDp_"});
      case 3:
        return new CornerRadius();
      case 4:
        return new CornerRadiusBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          com.google.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (CornerRadius.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        ErrorReporter3.throwUnsupported();
        return null;
    }
  }

  public final float getCornerRadiusDp() {
    return cornerRadiusDp_;
  }

  public final void setCornerRadiusDp(float value) {
    cornerRadiusDp_ = value;
  }
}
