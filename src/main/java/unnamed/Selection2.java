package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** A selection: its position and how many items it covers (a protobuf-lite message). */
public final class Selection2 extends GeneratedMessageLite implements SelectionOrBuilder {
    private static final Selection2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int position_;
    private int count_;

    static {
        Selection2 defaultInstance = new Selection2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Selection2.class, defaultInstance);
    }

    public final void setPosition(int position) {
        this.position_ = position;
    }

    public final void setCount(int count) {
        this.count_ = count;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"position_", "count_"});
            case 3:
                return new Selection2();
            case 4:
                return new CursorStateBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Selection2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
