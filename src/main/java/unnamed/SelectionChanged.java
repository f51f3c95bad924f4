package unnamed;

public final class SelectionChanged extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {

    private static final SelectionChanged DEFAULT_INSTANCE;
    public static final int NEWSELECTION_FIELD_NUMBER = 1;
    public static final int OLDSELECTION_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER;
    private int bitField0_;
    private Selection2 newSelection_;
    private Selection2 oldSelection_;

    static {
        SelectionChanged selectionChanged = new SelectionChanged();
        DEFAULT_INSTANCE = selectionChanged;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SelectionChanged.class, selectionChanged);
    }

    public static SelectionChangedBuilder newBuilder() {
        return (SelectionChangedBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToRun, Object obj, Object obj2) {
        switch (methodToRun.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                        new Object[]{"bitField0_", "newSelection_", "oldSelection_"});
            case 3:
                return new SelectionChanged();
            case 4:
                return new SelectionChangedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SelectionChanged.class) {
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

    public final void setNewSelection(Selection2 selection) {
        this.newSelection_ = selection;
        this.bitField0_ |= 1;
    }

    public final void setOldSelection(Selection2 selection) {
        this.oldSelection_ = selection;
        this.bitField0_ |= 2;
    }
}
