package unnamed;

/**
 * The type that ContentHolder4 names: ContentHolder4 holds one. ByteBufferReader makes one shared
 * instance (kind 22, the text codec of the tables it reads) when the first reader is built.
 */
public class TextWrapHelper {
    public static TextWrapHelper instance;
    public byte kind;

    public TextWrapHelper() {
    }

    public TextWrapHelper(byte kind) {
        this.kind = kind;
    }
}
