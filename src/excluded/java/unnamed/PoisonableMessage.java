package unnamed;

public final class PoisonableMessage extends ContextHolder10 implements SelectionOrBuilder {

    public static final int POISONED_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 2;
    private boolean poisoned_;
    private String data_ = "";

    public final boolean isPoisoned() {
        return this.poisoned_;
    }

    public static PoisonableMessage fromBytes(byte[] bytes) throws MessageParseException {
        return ContextHolder10.parseFrom(PoisonableMessage.DEFAULT_INSTANCE, bytes);
    }

    private static final PoisonableMessage DEFAULT_INSTANCE;
    private static volatile Parser2 PARSER;

    static {

        DEFAULT_INSTANCE = new PoisonableMessage();

        ContextHolder10.registerDefaultInstance(PoisonableMessage.class,
                DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToRun method, Object value,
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
                Parser2 parser2 = PARSER;
                if (parser2 == null) {

                    synchronized (PoisonableMessage.class) {

                        parser2 = PARSER;

                        if (parser2 == null) {
                            parser2 = new DefaultParser(DEFAULT_INSTANCE);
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
