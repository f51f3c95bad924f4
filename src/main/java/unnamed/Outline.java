package unnamed;

/**
 * The outline of a layer's style (LayerStyle's field 4), a message that holds no field its
 * callers read.
 */
public final class Outline extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
  private static final Outline DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;

  static {
    Outline defaultInstance = new Outline();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Outline.class, defaultInstance);
  }

  public static Outline getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case 3:
        return new Outline();
      case 4:
        return new ConfigBase(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          com.google.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (Outline.class) {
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
}
