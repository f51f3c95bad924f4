package unnamed;

public final class TrackerSettings extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
   public static final int BEFORECURSOR_FIELD_NUMBER = 3;
   private static final TrackerSettings DEFAULT_INSTANCE;
   public static final int DONTRESET_FIELD_NUMBER = 2;
   public static final int NGRAMTRACKER_FIELD_NUMBER = 1;
   private static volatile com.google.protobuf.Parser PARSER;
   private int bitField0_;
   private boolean beforeCursor_;
   private boolean dontReset_;
   private NativeHandle ngramTracker_;

   static {
      TrackerSettings defaultInstance = new TrackerSettings();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TrackerSettings.class, defaultInstance);
   }

   public final void setNgramTracker(NativeHandle ngramTracker_) {
      this.ngramTracker_ = ngramTracker_;
      this.bitField0_ |= 1;
   }

   public static TrackerSettingsBuilder newBuilder() {
      return (TrackerSettingsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007\u0003\u0007", new Object[]{"bitField0_", "ngramTracker_", "dontReset_", "beforeCursor_"});
      case 3:
         return new TrackerSettings();
      case 4:
         return new TrackerSettingsBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized(TrackerSettings.class) {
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
}
