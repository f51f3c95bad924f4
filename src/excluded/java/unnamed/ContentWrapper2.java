/*
 * Immutable wrapper that carries one JsonSerializableKey given at construction and returns it
 * unchanged from getContent.
 */
package unnamed;

public final class ContentWrapper2 extends ContentBase {
    public final JsonSerializableKey content;

    public ContentWrapper2(JsonSerializableKey jsonSerializableKey) {
        this.content = jsonSerializableKey;
    }

    public final JsonSerializableKey getContent() {
        return content;
    }
}
