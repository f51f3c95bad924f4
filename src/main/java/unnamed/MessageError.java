/*
 * Value object that pairs a message with a serialize ID. Equality, hashing and the text form all
 * use both fields.
 */
package unnamed;

public final class MessageError {
    public String message;
    public String serializeId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MessageError)) return false;
        MessageError that = (MessageError) obj;
        // Both fields must be non-null, because equals and hashCode call methods on them.
        return message.equals(that.message) && serializeId.equals(that.serializeId);
    }

    @Override
    public int hashCode() {
        int result = message.hashCode();
        result = 31 * result + serializeId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return Strings.concat("MessageError(message=", message, ", serializeId=", serializeId, ")");
    }
}
