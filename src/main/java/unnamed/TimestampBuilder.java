package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** A message of one time stamp in milliseconds (field 1, int64). Its builder is MessageBuilder4. */
public final class TimestampBuilder extends GeneratedMessageLite implements SelectionOrBuilder {
    private static final TimestampBuilder DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private long millis_ = 0L;

    static {
        TimestampBuilder defaultInstance = new TimestampBuilder();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TimestampBuilder.class, defaultInstance);
    }

    public final long getMillis() {
        return this.millis_;
    }

    final void setMillis(long value) {
        this.millis_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0002", new Object[] {"millis_"});
            case 3:
                return new TimestampBuilder();
            case 4:
                return new MessageBuilder4(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampBuilder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
