package unnamed;

public final class PoisonableMessage extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {

    public static final int POISONED_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 2;
    private boolean poisoned_;
    private String data_ = "";

    public final boolean isPoisoned() {
        return this.poisoned_;
    }

    public static PoisonableMessage fromBytes(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(PoisonableMessage.DEFAULT_INSTANCE, bytes);
    }

    private static final PoisonableMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {

        DEFAULT_INSTANCE = new PoisonableMessage();

        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PoisonableMessage.class,
                DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object value,
                                      Object key) {
        switch (method.ordinal()) {

            case 0:

                return Byte.valueOf((byte) 1);

            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
                                "\u0001\u0007\u0002\u0208",
                        new Object[] { "poisoned_", "data_" }
                );

            case 3:
                return new PoisonableMessage();

            case 4:
                return new ConfigBase(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                com.google.protobuf.Parser parser2 = PARSER;
                if (parser2 == null) {

                    synchronized (PoisonableMessage.class) {

                        parser2 = PARSER;

                        if (parser2 == null) {
                            parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }

                return parser2;

            default:
                throw null;
        }
    }
}
