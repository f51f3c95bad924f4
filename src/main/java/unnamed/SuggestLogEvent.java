package unnamed;

public final class SuggestLogEvent extends com.google.protobuf.GeneratedMessageLite<SuggestLogEvent, SuggestLogEventBuilder> implements SelectionOrBuilder {
   public static final int ACTION_FIELD_NUMBER = 8;
   public static final int APPFIELDID_FIELD_NUMBER = 3;
   public static final int APPNAME_FIELD_NUMBER = 2;
   private static final SuggestLogEvent DEFAULT_INSTANCE;
   public static final int FEATURE_FIELD_NUMBER = 5;
   public static final int LANGUAGE_FIELD_NUMBER = 4;
   public static final int NGRAMTRACKER_FIELD_NUMBER = 1;
   private static volatile com.google.protobuf.Parser PARSER;
   public static final int SUGGESTEDTEXT_FIELD_NUMBER = 7;
   public static final int TYPEDTEXT_FIELD_NUMBER = 6;
   private String action_;
   private int appFieldId_;
   private String appName_;
   private int bitField0_;
   private String feature_;
   private String language_;
   private NativeHandle ngramTracker_;
   private String suggestedText_;
   private String typedText_;

   static {
      SuggestLogEvent instance = new SuggestLogEvent();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(SuggestLogEvent.class, instance);
   }

   public SuggestLogEvent() {
      super();
      this.appName_ = "";
      this.language_ = "";
      this.feature_ = "";
      this.typedText_ = "";
      this.suggestedText_ = "";
      this.action_ = "";
   }

   public static SuggestLogEventBuilder newBuilder() {
      return (SuggestLogEventBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 2:
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u1009\0\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208",
               new Object[]{"bitField0_", "ngramTracker_", "appName_", "appFieldId_", "language_", "feature_", "typedText_", "suggestedText_", "action_"}
            );
         case 3:
            return new SuggestLogEvent();
         case 4:
            return new SuggestLogEventBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            com.google.protobuf.Parser parser = PARSER;
            if (parser != null) {
               return parser;
            }

            synchronized (SuggestLogEvent.class) {
               parser = PARSER;
               if (parser != null) {
                  return parser;
               }

               parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               PARSER = parser;
               return parser;
            }
         default:
            throw null;
      }
   }

   public final void setAction(String value) {
      value.getClass();
      this.action_ = value;
   }

   public final void setAppFieldId(int value) {
      this.appFieldId_ = value;
   }

   public final void setAppName(String value) {
      value.getClass();
      this.appName_ = value;
   }

   public final void setFeature(String value) {
      this.feature_ = value;
   }

   public final void setLanguage(String value) {
      this.language_ = value;
   }

   public final void setNgramTracker(NativeHandle value) {
      this.ngramTracker_ = value;
      this.bitField0_ |= 1;
   }

   public final void setSuggestedText(String value) {
      value.getClass();
      this.suggestedText_ = value;
   }

   public final void setTypedText(String value) {
      value.getClass();
      this.typedText_ = value;
   }
}
