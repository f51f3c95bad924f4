package unnamed;

import java.util.ArrayList;

public final class DictionaryWordRecord extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
    public static final int COUNTDELTA_FIELD_NUMBER = 4;
    private static final DictionaryWordRecord DEFAULT_INSTANCE;
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int PREVWORDSINFO_FIELD_NUMBER = 2;
    public static final int WORD_FIELD_NUMBER = 3;
    private int bitField0_;
    private int countDelta_;
    private DictionaryData dictionary_;
    private com.google.protobuf.Internal.ProtobufList prevWordsInfo_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    private String word_ = "";

    static {
        DictionaryWordRecord dictionaryWordRecord = new DictionaryWordRecord();
        DEFAULT_INSTANCE = dictionaryWordRecord;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DictionaryWordRecord.class, dictionaryWordRecord);
    }

    public static TabItemBuilder newBuilder() {
        return (TabItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllPrevWordsInfo(ArrayList arrayList) {
        com.google.protobuf.Internal.ProtobufList prevWordsInfo = this.prevWordsInfo_;
        if (!prevWordsInfo.isModifiable()) {
            prevWordsInfo = com.google.protobuf.GeneratedMessageLite.mutableCopy(prevWordsInfo);
            this.prevWordsInfo_ = prevWordsInfo;
        }
        com.google.protobuf.AbstractMessageLite.addAll(arrayList, prevWordsInfo);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToRun, Object obj, Object obj2) {
        com.google.protobuf.Parser parser;
        switch (methodToRun.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1009\0\u0002\u001b\u0003\u0208\u0004\u0004", new Object[]{"bitField0_", "dictionary_", "prevWordsInfo_", PrevWordInfo.class, "word_", "countDelta_"});
            case 3:
                return new DictionaryWordRecord();
            case 4:
                return new TabItemBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (DictionaryWordRecord.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void setCountDelta(int i) {
        this.countDelta_ = i;
    }

    public final void setDictionary(DictionaryData dictionaryInfo) {
        this.dictionary_ = dictionaryInfo;
        this.bitField0_ |= 1;
    }

    public final void setWord(String str) {
        str.getClass();
        this.word_ = str;
    }
}
