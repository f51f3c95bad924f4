package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class IdDescription extends GeneratedMessageLite implements SelectionOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    private static final IdDescription DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    private String id_ = "";
    private String description_ = "";

    static {
        IdDescription instance = new IdDescription();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(IdDescription.class, instance);
    }

    public static IdDescription getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(IdDescription.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001", new Object[]{"bitField0_", "id_", "description_"});
            }
            case 3: {
                return new IdDescription();
            }
            case 4: {
                return new ConfigBase(IdDescription.DEFAULT_INSTANCE);
            }
            case 5: {
                return IdDescription.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = IdDescription.PARSER;
                if(parser == null) {
                    synchronized(IdDescription.class) {
                        parser = IdDescription.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(IdDescription.DEFAULT_INSTANCE);
                            IdDescription.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getId() {
        return this.id_;
    }
}
