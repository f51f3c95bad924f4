package unnamed;

/**
 * Message with one string field. encode and decode both use key 8 and header 16, and the two must
 * stay in step.
 */
public final class StringFieldMessage extends yzc0 {
    public static final l7d DEFAULT_HEADER;
    public static final l7d[] HEADERS;
    public String value;

    public StringFieldMessage(int i) {
        super(16, i);
    }

    @Override
    public final void encode(ckj writer) {
        writer.u(DEFAULT_HEADER).i(8, value, false);
    }

    static {
        l7d[] arr = new l7d[1];
        arr[0] = new l7d(16, 0);
        HEADERS = arr;
        DEFAULT_HEADER = arr[0];
    }

    /**
     * Returns null for a null reader. The call in finally runs even when parsing throws.
     */
    public static StringFieldMessage decode(old protocolBufferReader) {
        if (protocolBufferReader == null) {
            return null;
        }
        protocolBufferReader.b();
        try {
            StringFieldMessage mutableStringMessage = new StringFieldMessage(protocolBufferReader.c(HEADERS).b);
            mutableStringMessage.value = protocolBufferReader.u(8, false);
            return mutableStringMessage;
        } finally {
            protocolBufferReader.a();
        }
    }
}
